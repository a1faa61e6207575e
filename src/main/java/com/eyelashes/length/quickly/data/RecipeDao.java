/*
 * Room queries on the recipes table: observe every row, filter by category or by a LIKE pattern,
 * set the favourite flag and list the category names. The two default methods wrap blocking
 * queries in Flowables, so each query runs only when something subscribes.
 */
package com.eyelashes.length.quickly.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.eyelashes.length.quickly.data.model.Recipe;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface RecipeDao {
    @Query("SELECT * FROM recipes")
    LiveData<List<Recipe>> observeAll();

    @Query("SELECT * FROM recipes WHERE category = :category")
    List<Recipe> findByCategory(String category);

    /**
     * Returns how many rows changed, so 0 means no recipe has that id.
     */
    @Query("UPDATE recipes SET favourite = :favourite WHERE id = :id")
    int updateFavorite(long id, boolean favourite);

    @Query("SELECT category FROM recipes GROUP BY category ORDER BY MIN(id)")
    List<String> findCategoryNames();

    /**
     * One pattern is tested against both columns; the query adds no % wildcards, so the caller
     * must put them in.
     */
    @Query("SELECT * FROM recipes WHERE name LIKE :pattern OR text LIKE :pattern")
    List<Recipe> findByPattern(String pattern);

    /**
     * The distinct category names, in the order their first recipe was stored.
     */
    default Flowable<List<String>> getAllRecipes() {
        // fromCallable defers the query to subscription time, on the subscriber's thread, and each
        // new subscription queries again.
        return Flowable.fromCallable(this::findCategoryNames);
    }

    default Flowable<List<Recipe>> searchRecipes(String pattern) {
        return Flowable.fromCallable(() -> findByPattern(pattern));
    }
}
