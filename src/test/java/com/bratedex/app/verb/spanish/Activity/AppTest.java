/*
 * Shared base of the screen tests. Before each test it starts MainActivity through a full
 * create-to-resume lifecycle. Its helpers advance the main looper, follow started activities, pick
 * popup menu items and build list rows for inspection.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bratedex.app.verb.spanish.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app at MainActivity, as the launcher does, and follows the user from there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    ActivityController<MainActivity> app;
    MainActivity main;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
    }

    /** Runs what the screens posted, the delayed list loads included. */
    static void idle() {
        // Advances the looper's clock by 300 ms, so tasks posted with a delay up to that run; a
        // longer delay would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Opens the screen that the activity started last, with the intent it sent. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        // Takes the oldest started intent not yet taken, so each call moves on to the next, and
        // the test fails when that intent targets another screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the same intent, so the screen reads the extras the sender put in it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** Opens the Review list of the main screen and taps its row at position. */
    ReviewPhraseActivity openReviewRow(int position) {
        main.findViewById(R.id.review).performClick();
        ListView list = main.findViewById(R.id.verb_list);
        // A null view is passed; MainActivity's onItemClick reads only the parent and the
        // position.
        list.performItemClick(null, position, 0);
        return follow(main, ReviewPhraseActivity.class).get();
    }

    /** The list of the popup menu shown last. */
    static ListView popupMenu() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ListView) popup.getContentView();
    }

    static MenuItem menuItem(int position) {
        return (MenuItem) popupMenu().getAdapter().getItem(position);
    }

    /** Taps the item at position of the popup menu shown last. */
    static MenuItem choose(int position) {
        // The item is read before the tap and returned, so callers can check its state as it was
        // when tapped; the row menu test relies on this for isChecked.
        MenuItem item = menuItem(position);
        popupMenu().performItemClick(null, position, 0);
        idle();
        return item;
    }

    static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter build a new row from its current data rather than
        // reuse a recycled one.
        return adapter.getView(position, null, list);
    }
}
