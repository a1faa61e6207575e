/*
 * Assigns the favourites fragment's package-private factory field before onCreateView reads it.
 */
package com.eyelashes.length.quickly.view.fragment;

import app.viewmodel.ViewModelFactory;

public final class FavoriteMembersInjector {
    public static void injectViewModelFactory(FavoriteFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
