/*
 * The application class, whose injector is a DaggerAppComponent built with this application as its
 * context.
 */
package com.eyelashes.length.quickly.app;

import di.component.DaggerAppComponent;

public final class App extends j2.a_2 {
    @Override
    protected j2.b_2 applicationInjector() {
        return DaggerAppComponent.builder().context(this).build();
    }
}
