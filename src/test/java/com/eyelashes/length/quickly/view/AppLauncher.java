package com.eyelashes.length.quickly.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, as the manifest declares it, and prints what the main screen lists.
 * Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        MainActivity activity = Screens.startMain();
        System.out.println(activity.getApplication().getClass().getName() + " started " + activity.getTitle());
        Screens.shown(activity.list).forEach(System.out::println);
    }
}
