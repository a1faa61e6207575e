/*
 * Robolectric tests that launch the search activity with a query and check which recipe titles its
 * result list shows, and that a long press removes a recipe with a toast. The search helper
 * returns only after the content fragment's view and then its adapter exist.
 */
package com.eyelashes.length.quickly.view;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Each call builds a fresh activity. The content fragment's root view must be a ListView, or
     * the cast fails.
     */
    private static ListView search(String query) {
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
        SearchableActivity activity = Robolectric.buildActivity(SearchableActivity.class, intent).setup().get();
        Screens.await(() -> activity.getFragmentManager().findFragmentById(android.R.id.content).getView() != null);
        ListView results = (ListView) activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        Screens.await(() -> results.getAdapter() != null);
        return results;
    }

    @Test
    public void aQueryListsExactlyTheRecipesThatMatchIt() {
        assertEquals(Arrays.asList("Castor oil night coat", "Coconut oil", "Olive oil"), Screens.shown(search("oil")));
        // A query that matches nothing yields an empty list.
        assertEquals(Collections.emptyList(), Screens.shown(search("saffron")));
    }

    @Test
    public void removeDeletesTheRecipeFromTheResults() {
        ListView results = search("oil");

        Screens.longPress(results, 1, 1);
        // Waiting for the three "oil" results to drop to two keeps the toast and list asserts from
        // running before the deletion lands.
        Screens.await(() -> results.getCount() == 2);

        assertEquals("Coconut oil is deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Castor oil night coat", "Olive oil"), Screens.shown(results));
    }
}
