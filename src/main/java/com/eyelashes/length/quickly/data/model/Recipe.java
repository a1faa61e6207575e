/*
 * The Room entity for one row of recipes. It is Serializable so a whole recipe can travel as an
 * Intent extra.
 */
package com.eyelashes.length.quickly.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One recipe; getId() and getLongId() both give its key. Lists show its name.
 */
@Entity(tableName = "recipes")
public class Recipe implements Serializable {
    /**
     * Boxed so an unsaved recipe can hold null and let Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String name;
    public String category;
    public String text;
    /**
     * Stored by SQLite as 0 or 1; the seed starts every row at 0.
     */
    public boolean favourite;

    public Long getId() {
        return id;
    }

    public Long getLongId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isFavourite() {
        return favourite;
    }

    @Override
    public String toString() {
        return name;
    }
}
