/*
 * Robolectric checks on start-up: the app injects MainActivity and lists the four seeded
 * categories, and RecipeListViewModel maps category names to Category values. The second test
 * writes a row straight into the app's SQLite file, then reloads so the model sees it.
 */
package com.eyelashes.length.quickly.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.RecipeListViewModel;

import com.eyelashes.length.quickly.app.App;
import com.eyelashes.length.quickly.data.model.Category;
import com.eyelashes.length.quickly.data.model.RecipeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startListsTheFourCategoriesOfTheSeededDatabase() {
        MainActivity activity = Screens.startMain();

        assertTrue(activity.getApplication() instanceof App);
        // The injector has run, otherwise onCreate could not have built its provider.
        assertNotNull(activity.viewModelFactory);
        // One row for each distinct category in the seeded asset.
        assertEquals(4, Screens.shown(activity.list).size());
    }

    @Test
    public void eachLabelGivesItsCategoryAndAnyOtherNameNaturalOils() {
        MainActivity activity = Screens.startMain();
        RecipeListViewModel model = new ViewModelProvider(activity, activity.viewModelFactory)
                .get(RecipeListViewModel.class);
        // Opens the same database file the app uses, by name and beside Room's own connection, to
        // add a row that Room did not write.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("database-recipes").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // An unknown category name, stored after every seeded row, so it sorts last under
            // ORDER BY MIN(id).
            db.execSQL("INSERT INTO recipes (name, category, text, favourite) VALUES (?, ?, ?, 0)",
                    new Object[]{"Rosemary rinse", "Other", "Rinse with cooled rosemary tea."});
        }

        model.loadRecipes();
        // Waits for a fifth item, since the earlier load already showed four.
        Screens.await(() -> model.getRecipes().getValue().size() == 5);

        List<Category> categories = model.getRecipes().getValue().stream()
                .map(RecipeItem::getCategory).collect(Collectors.toList());
        // Order follows first storage, and the unknown name maps to NATURAL_OILS.
        assertEquals(Arrays.asList(Category.LENGTHEN_AND_THICKEN, Category.NATURAL_MIXTURES,
                Category.NATURAL_OILS, Category.IMPORTANT_TIPS, Category.NATURAL_OILS), categories);
        // The label keeps the raw category text even though its Category is a fallback.
        assertEquals("Other", model.getRecipes().getValue().get(4).getName());
    }
}
