/*
 * Assigns the activity's package-private factory field, which has to happen before onCreate builds
 * its ViewModelProvider.
 */
package com.eyelashes.length.quickly.view;

import app.viewmodel.ViewModelFactory;

public final class MainActivityMembersInjector {
    public static void injectViewModelFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
