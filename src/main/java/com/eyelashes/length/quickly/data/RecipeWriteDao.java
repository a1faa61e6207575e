/*
 * Write-side queries: delete by id, and resolve a RecipeQuery to a recipe id.
 */
package com.eyelashes.length.quickly.data;

import androidx.room.Dao;
import androidx.room.Query;

import com.eyelashes.length.quickly.data.model.RecipeQuery;

@Dao
public interface RecipeWriteDao {
    @Query("DELETE FROM recipes WHERE id = :id")
    void deleteById(long id);

    /**
     * A non-null name matches by name alone; the id decides only when name is null. Finding no row
     * gives null.
     */
    @Query("SELECT id FROM recipes WHERE name = :name OR (:name IS NULL AND id = :id)")
    Long findId(String name, Long id);

    default Long findRecipeId(RecipeQuery query) {
        return findId(query.getName(), query.getId());
    }
}
