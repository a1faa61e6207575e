/*
 * A Room database over the single recipes table, offering a read DAO and a write DAO. Its Seed
 * callback runs when the database file is first created. It inserts every recipe in the
 * recipes.json asset with its category's name and the favourite flag cleared.
 */
package com.eyelashes.length.quickly.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.eyelashes.length.quickly.data.model.Recipe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

@Database(entities = Recipe.class, version = 1, exportSchema = false)
public abstract class RecipeDataBase extends RoomDatabase {
    public abstract RecipeDao recipeDao();

    public abstract RecipeWriteDao recipeWriteDao();

    /**
     * Fills a new database with the recipes in assets/recipes.json, a list of categories each
     * holding its recipes.
     */
    public static final class Seed extends RoomDatabase.Callback {
        private final Context context;

        public Seed(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            try (InputStream in = context.getAssets().open("recipes.json")) {
                // The \A delimiter matches only the start of input, so next() returns the whole
                // asset as one string.
                JSONArray categories = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    JSONArray recipes = category.getJSONArray("recipes");
                    for (int j = 0; j < recipes.length(); j++) {
                        JSONObject recipe = recipes.getJSONObject(j);
                        // The id is left out so SQLite assigns rising ids in file order;
                        // RecipeDao.findCategoryNames orders categories by the smallest id, so it
                        // depends on this order.
                        db.execSQL("INSERT INTO recipes (name, category, text, favourite) VALUES (?, ?, ?, 0)",
                                new Object[]{recipe.getString("name"), category.getString("category"),
                                        recipe.getString("text")});
                    }
                }
            } catch (IOException | JSONException e) {
                // A missing asset, malformed JSON, or an entry lacking name, category or text all
                // end database creation with this unchecked exception.
                throw new IllegalStateException("Cannot load the recipes", e);
            }
        }
    }
}
