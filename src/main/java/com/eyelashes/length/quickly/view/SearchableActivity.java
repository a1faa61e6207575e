/*
 * Hosts SearchResultFragment as its whole content. When started with ACTION_SEARCH, it runs the
 * intent's query through the activity-scoped SearchViewModel, which the fragment shares to show
 * the results.
 */
package com.eyelashes.length.quickly.view;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.view.fragment.SearchResultFragment;

/**
 * The searchable activity: runs the query of an ACTION_SEARCH intent and shows its results.
 */
public final class SearchableActivity extends k2.a_2 {
    ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the restored fragment stays and is not added a
        // second time.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SearchResultFragment()).commit();
        }
        // Other actions still show the fragment but start no search. This check ignores
        // savedInstanceState, so every recreation runs the search again.
        if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
            new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class)
                    .search(getIntent().getStringExtra(SearchManager.QUERY));
        }
    }
}
