/*
 * Robolectric test helpers. await polls a condition while draining the paused main looper, because
 * results come from background work, and startMain builds MainActivity and waits for its four
 * categories. shown and longPress read a ListView and drive its long-press dialog.
 */
package com.eyelashes.length.quickly.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the main screen, waits for the app's background work, reads and presses lists.
 */
final class Screens {
    static void await(BooleanSupplier condition) {
        // At most 1000 rounds of 10 ms, about ten seconds, before failing.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks queued on the main thread, so values posted from background work are
            // visible before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four is the seeded category count, so every test starts from a fully loaded list.
        await(() -> activity.list.getCount() == 4);
        return activity;
    }

    static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        // String.valueOf uses each item's toString, the same text the rows show.
        for (int i = 0; i < list.getCount(); i++) names.add(String.valueOf(list.getItemAtPosition(i)));
        return names;
    }

    /** Long-presses a row and picks an action: 0 Favourite, 1 Remove. */
    static void longPress(ListView list, int position, int action) {
        // Calls the listener directly instead of simulating a touch, then clicks an item in the
        // dialog that listener opened.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }
}
