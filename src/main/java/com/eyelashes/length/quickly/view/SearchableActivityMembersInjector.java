/*
 * Assigns the search activity's package-private factory field before onCreate uses it.
 */
package com.eyelashes.length.quickly.view;

import app.viewmodel.ViewModelFactory;

public final class SearchableActivityMembersInjector {
    public static void injectViewModelFactory(SearchableActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
