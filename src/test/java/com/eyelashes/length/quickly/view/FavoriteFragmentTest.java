/*
 * Checks that MainActivity's favourites list follows the favourite flag: marking a recipe shows it
 * there, and marking it again hides it.
 */
package com.eyelashes.length.quickly.view;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.eyelashes.length.quickly.R;
import com.eyelashes.length.quickly.data.model.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    @Test
    public void favouritesFollowTheDatabase() {
        MainActivity activity = Screens.startMain();
        // The fragment's view is its ListView, found by the container id it was added to.
        ListView favourites = (ListView) activity.getFragmentManager().findFragmentById(R.id.favorites).getView();
        // Opens the third category, which holds two oils.
        activity.list.performItemClick(null, 2, 0);
        Screens.await(() -> activity.list.getCount() == 2);

        Screens.longPress(activity.list, 1, 0);
        // Waits until both the favourites list and the reloaded recipe row show the change.
        Screens.await(() -> favourites.getCount() == 1 && ((Recipe) activity.list.getItemAtPosition(1)).isFavourite());
        assertEquals(Collections.singletonList("Olive oil"), Screens.shown(favourites));

        // The same action again flips the flag back, so the favourites list empties.
        Screens.longPress(activity.list, 1, 0);
        Screens.await(() -> favourites.getCount() == 0);
    }
}
