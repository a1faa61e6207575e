package com.eyelashes.length.quickly.data.model;

/**
 * A category name with the Category it maps to; lists show its name.
 */
public final class RecipeItem {
    private final String name;
    private final Category category;

    public RecipeItem(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return name;
    }
}
