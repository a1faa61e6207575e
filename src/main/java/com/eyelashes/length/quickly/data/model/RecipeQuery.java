package com.eyelashes.length.quickly.data.model;

/**
 * Names a recipe by its name, when given, or else by its id.
 */
public final class RecipeQuery {
    private final String name;
    private final Long id;

    public RecipeQuery(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }
}
