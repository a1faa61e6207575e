/*
 * Assigns the search result fragment's package-private factory field before onCreateView reads it.
 */
package com.eyelashes.length.quickly.view.fragment;

import app.viewmodel.ViewModelFactory;

public final class SearchResultMembersInjector {
    public static void injectViewModelFactory(SearchResultFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
