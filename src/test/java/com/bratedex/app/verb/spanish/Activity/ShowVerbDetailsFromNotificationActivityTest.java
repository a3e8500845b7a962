/*
 * Robolectric tests of the verb details screen opened with the extras a notification carries: the
 * title, the five conjugation tabs, the favourite and studied buttons, back handling around the ad
 * banner, and the note kept in the last tab. openHablar starts it for verb 1; tab moves the pager
 * and reads a view from that page's fragment; saveNote and notesList write a note and read it back
 * through the notes screen opened from main. Each reopening reads the favourite, studied and note
 * state the previous one stored.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bratedex.app.verb.spanish.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.verb.ui.VerbPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowVerbDetailsFromNotificationActivityTest extends AppTest {

    /** Opens the details of hablar as a notification does. */
    static ShowVerbDetailsFromNotificationActivity openHablar() {
        // The extra keys must match what the activity reads, case included; the title is built as
        // Spanish(English), so "hablar(to speak)".
        Intent intent = new Intent().putExtra("VERB_ID", 1).putExtra("VERB_EN", "to speak").putExtra("VERB_Spanish", "hablar");
        return Robolectric.buildActivity(ShowVerbDetailsFromNotificationActivity.class, intent).setup().get();
    }

    static String tab(ShowVerbDetailsFromNotificationActivity details, int position, int id) {
        ViewPager pager = details.findViewById(R.id.viewpager);
        // Selecting the page and idling lets the pager create its fragment, so getView is not null
        // when the text is read.
        pager.setCurrentItem(position);
        idle();
        return ((TextView) ((VerbPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(id)).getText().toString();
    }

    static int image(ShowVerbDetailsFromNotificationActivity details, int id) {
        return shadowOf(((ImageButton) details.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheVerbsConjugationsInFiveTabs() {
        ShowVerbDetailsFromNotificationActivity details = openHablar();
        assertEquals("hablar(to speak)", ((TextView) details.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = details.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Compound tenses", tabs.getTabAt(4).getText().toString());
        assertTrue(tab(details, 0, R.id.conjugation).startsWith("Present: hablo, hablas, habla,"));
        assertTrue(tab(details, 1, R.id.conjugation).startsWith("Present: hable, hables,"));
        assertTrue(tab(details, 2, R.id.conjugation).startsWith("Affirmative: habla, hable,"));
        assertTrue(tab(details, 3, R.id.conjugation).contains("Gerund: hablando"));
        // Tab 4 holds the compound tenses, listing each auxiliary form and then the participle.
        assertTrue(tab(details, 4, R.id.conjugation).startsWith("Present perfect: he/has/ha/hemos/habéis/han hablado"));
    }

    @Test
    public void favoriteAndStudiedAreKept() {
        ShowVerbDetailsFromNotificationActivity details = openHablar();
        // The button icons follow the stored state: after one favourite and one studied click and
        // a reopen, previous, favorite and StudiedButton all show other drawables.
        assertEquals(R.drawable.ic_previous, image(details, R.id.previous));
        details.findViewById(R.id.favorite).performClick();
        details.findViewById(R.id.StudiedButton).performClick();
        // The toast quotes the title and names the new state.
        assertEquals("\"hablar(to speak)\" is set STUDIED!", ShadowToast.getTextOfLatestToast());

        details = openHablar();
        assertEquals(R.drawable.ic_keyboard_arrow_left_white_24dp, image(details, R.id.previous));
        assertEquals(R.drawable.ic_keyboard_arrow_right_white_24dp2, image(details, R.id.favorite));
        assertEquals(R.drawable.baseline_favorite_black_24dp1, image(details, R.id.StudiedButton));
        details.findViewById(R.id.favorite).performClick();
        details.findViewById(R.id.StudiedButton).performClick();
        // A second favourite click switches the icon at once, without reopening.
        assertEquals(R.drawable.ic_keyboard_arrow_right_white_24dp1, image(details, R.id.favorite));
        assertEquals("\"hablar(to speak)\" is set NOT STUDIED!", ShadowToast.getTextOfLatestToast());

        details = openHablar();
        assertEquals(R.drawable.ic_keyboard_arrow_right_white_24dp1, image(details, R.id.favorite));
        assertEquals(R.drawable.baseline_favorite_border_black_24dp, image(details, R.id.StudiedButton));
        details.findViewById(R.id.previous).performClick();
        // Previous on the first tab wraps round to the last one, index 4.
        assertEquals(4, ((ViewPager) details.findViewById(R.id.viewpager)).getCurrentItem());
        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void backWhileTheBannerIsHiddenShowsItFirst() {
        ShowVerbDetailsFromNotificationActivity details = openHablar();
        // With the banner hidden, the first back only shows it again, and the second back
        // finishes.
        details.hideAds();
        details.onBackPressed();
        assertFalse(details.isFinishing());
        assertEquals(View.VISIBLE, details.findViewById(R.id.adView).getVisibility());
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    /**
     * Reads tab 4's fragment view directly, so that page must have been created first, as both
     * calls ensure through tab(details, 4, ...).
     */
    static void saveNote(ShowVerbDetailsFromNotificationActivity details, String note) {
        View noteTab = ((VerbPagerAdapter) ((ViewPager) details.findViewById(R.id.viewpager)).getAdapter()).getItem(4).getView();
        ((EditText) noteTab.findViewById(R.id.note_text)).setText(note);
        noteTab.findViewById(R.id.save_note).performClick();
    }

    ListView notesList() {
        // Opens the notes screen from main each time, so the list shows what is stored at that
        // moment.
        main.findViewById(R.id.notes).performClick();
        return YourNotesActivityTest.list(follow(main, YourNotesActivity.class).get());
    }

    @Test
    public void noteIsSavedAndListedInNotes() {
        ShowVerbDetailsFromNotificationActivity details = openHablar();
        assertEquals("", tab(details, 4, R.id.note_text));
        saveNote(details, "regular -ar verb");
        // Each row is "spanish - english", then the note on a new line.
        assertEquals("hablar - to speak\nregular -ar verb", ((TextView) row(notesList(), 0)).getText().toString());

        details = openHablar();
        assertEquals("regular -ar verb", tab(details, 4, R.id.note_text));
        // Saving an empty note removes it, so no row is left.
        saveNote(details, "");
        assertEquals(0, notesList().getCount());
    }
}
