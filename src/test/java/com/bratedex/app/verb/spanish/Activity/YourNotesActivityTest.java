/*
 * Robolectric tests of the notes screen opened from main: paging twelve notes at a time behind a
 * loading footer, the empty view, opening a verb from a row, reloading on resume and delete-all
 * after a confirmation. openNotes stores "note id" for verbs 1 to n before opening, so row i
 * belongs to verb i+1.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.verb.util.FavoriteStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YourNotesActivityTest extends AppTest {

    ActivityController<YourNotesActivity> openNotes(int notes) {
        for (int id = 1; id <= notes; id++) FavoriteStore.setNote(id, "note " + id, main);
        main.findViewById(R.id.notes).performClick();
        return follow(main, YourNotesActivity.class);
    }

    static ListView list(YourNotesActivity notes) {
        return notes.findViewById(R.id.searchResultList);
    }

    /** Drags the list up until its last row shows. */
    static void scrollToEnd(ListView list) {
        while (list.getLastVisiblePosition() < list.getCount() - 1) list.scrollListBy(list.getHeight());
    }

    @Test
    public void notesArePagedByTwelve() {
        ListView list = list(openNotes(13).get());
        // With thirteen notes the first page holds twelve rows, and the footer view adds one to
        // getCount.
        assertEquals(12, list.getCount() - list.getFooterViewsCount());
        assertEquals(1, list.getFooterViewsCount());
        assertEquals("hablar - to speak\nnote 1", ((TextView) row(list, 0)).getText().toString());

        // Reaching the end and idling loads the thirteenth row and removes the footer.
        scrollToEnd(list);
        idle();
        assertEquals(13, list.getCount());
        assertEquals(0, list.getFooterViewsCount());
        assertEquals("saber - to know\nnote 13", ((TextView) row(list, 12)).getText().toString());
    }

    @Test
    public void tappingTheLoadingFooterOpensNothing() {
        YourNotesActivity notes = openNotes(12).get();
        ListView list = list(notes);
        scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idle();
        // One pixel below the top of the last shown child, so the touch lands inside it.
        int y = list.getChildAt(list.getChildCount() - 1).getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, list.getWidth() / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, list.getWidth() / 2, y, 0));
        // The list delivers a click only after the pressed-state delay, so idling that long lets
        // any click run before checking that no activity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        assertNull(shadowOf(notes).getNextStartedActivity());
    }

    @Test
    public void noNotesShowsTheEmptyView() {
        YourNotesActivity notes = openNotes(0).get();
        assertEquals(0, list(notes).getCount());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void tapOpensTheVerbAndARemovedNoteDropsItsRow() {
        ActivityController<YourNotesActivity> notes = openNotes(2);
        // Position 1 holds note 2, which belongs to comer.
        list(notes.get()).performItemClick(null, 1, 0);
        ShowVerbDetailsFromNotificationActivity details =
                follow(notes.get(), ShowVerbDetailsFromNotificationActivity.class).get();
        assertEquals("comer(to eat)", ((TextView) details.findViewById(R.id.title)).getText().toString());

        FavoriteStore.setNote(2, "", details);
        // Pause and resume make the list reload, so the row of the cleared note goes.
        notes.pause().resume();
        assertEquals(1, list(notes.get()).getCount());
    }

    @Test
    public void deleteAllAsksFirst() {
        YourNotesActivity notes = openNotes(3).get();
        notes.findViewById(R.id.deleteall).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, list(notes).getCount());
        assertTrue(FavoriteStore.hasNote(3, notes));

        notes.findViewById(R.id.deleteall).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list(notes).getCount());
        assertFalse(FavoriteStore.hasNote(3, notes));

        notes.findViewById(R.id.back).performClick();
        assertTrue(notes.isFinishing());
    }
}
