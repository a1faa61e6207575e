/*
 * The result list for SearchableActivity. It reads the activity-scoped SearchViewModel, shows each
 * result list, and toasts errors and deletion messages. After a deletion it searches again with
 * the query from the activity's intent. Taps open RecipeDetailsActivity, and long presses offer
 * the main screen's favourite and remove dialog, acting through the search model.
 */
package com.eyelashes.length.quickly.view.fragment;

import android.app.SearchManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.view.MainActivity;
import com.eyelashes.length.quickly.view.RecipeDetailsActivity;

/**
 * Lists the results of its activity's search; a removed recipe makes the search run again.
 */
public final class SearchResultFragment extends k2.b_2 {
    ViewModelFactory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // Scoped to the activity, so this is the model SearchableActivity already started the
        // search on.
        SearchViewModel model = new ViewModelProvider((ViewModelStoreOwner) getActivity(), viewModelFactory)
                .get(SearchViewModel.class);
        // Read once when the view is built; every search after a deletion reuses this value.
        String query = getActivity().getIntent().getStringExtra(SearchManager.QUERY);
        // observeForever delivers whatever the fragment's lifecycle state, so results are shown as
        // soon as they are posted.
        model.getSearchResults().observeForever(recipes -> MainActivity.show(list, recipes));
        model.getErrorResult().observeForever(error ->
                Toast.makeText(getActivity(), String.valueOf(error), Toast.LENGTH_SHORT).show());
        model.getDeletedResult().observeForever(message -> {
            Toast.makeText(getActivity(), String.valueOf(message), Toast.LENGTH_SHORT).show();
            // Searching again is how the deleted row leaves the list, because the shown results
            // are never edited in place.
            model.search(query);
        });
        list.setOnItemClickListener((parent, view, position, id) ->
                RecipeDetailsActivity.start(getActivity(), (Recipe) parent.getItemAtPosition(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Recipe recipe = (Recipe) parent.getItemAtPosition(position);
            return MainActivity.offerActions(getActivity(), (dialog, which) -> {
                // Index 0 flips the favourite flag from the value shown at press time; any other
                // index removes the recipe through the search model.
                if (which == 0) model.toggleFavorite(recipe, !recipe.isFavourite());
                else model.removeRecipe(recipe);
            });
        });
        return list;
    }
}
