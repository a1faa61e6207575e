/*
 * End-to-end checks of the main screen against the seeded data. They cover opening a category and
 * a recipe's details, returning with back, and the long-press dialog's favourite and remove
 * actions with their toasts.
 */
package com.eyelashes.length.quickly.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eyelashes.length.quickly.data.model.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aCategoryListsItsRecipesAndARecipeOpensItsDetails() {
        MainActivity activity = Screens.startMain();
        // Kept for after back, which must show the same items without reloading them.
        List<String> categories = Screens.shown(activity.list);

        activity.list.performItemClick(null, 2, 0);
        Screens.await(() -> Screens.shown(activity.list).contains("Olive oil"));
        assertEquals(Arrays.asList("Coconut oil", "Olive oil"), Screens.shown(activity.list));

        activity.list.performItemClick(null, 1, 0);
        // Robolectric records the started intent instead of launching it, so the test builds the
        // details activity from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        RecipeDetailsActivity details = Robolectric.buildActivity(RecipeDetailsActivity.class, started).setup().get();
        assertEquals("Olive oil", details.getTitle());
        // The content frame's only child is the TextView that the details screen builds in code.
        TextView text = (TextView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Dab olive oil on the lashes with a clean mascara wand twice a week.", text.getText().toString());

        activity.onBackPressed();
        assertEquals(categories, Screens.shown(activity.list));
    }

    @Test
    public void favouriteMarksTheRecipeAndRemoveDeletesIt() {
        MainActivity activity = Screens.startMain();
        activity.list.performItemClick(null, 0, 0);
        Screens.await(() -> activity.list.getCount() == 2);

        Screens.longPress(activity.list, 0, 0);
        Screens.await(() -> ((Recipe) activity.list.getItemAtPosition(0)).isFavourite());
        // After favouriting, the latest toast is the bare recipe name; removal below adds "is
        // deleted".
        assertEquals("Castor oil night coat", ShadowToast.getTextOfLatestToast());

        // Dialog index 1 is Remove.
        Screens.longPress(activity.list, 0, 1);
        Screens.await(() -> activity.list.getCount() == 1);
        assertEquals("Castor oil night coat is deleted", ShadowToast.getTextOfLatestToast());
        // The reload after deletion keeps the category's other recipe.
        assertTrue(Screens.shown(activity.list).contains("Aloe vera gel"));
    }
}
