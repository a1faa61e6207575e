/*
 * Assigns the details activity's package-private factory field; it must run before that field is
 * read.
 */
package com.eyelashes.length.quickly.view;

import app.viewmodel.ViewModelFactory;

public final class RecipeDetailsMembersInjector {
    public static void injectViewModelFactory(RecipeDetailsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
