/*
 * Robolectric tests of the review list opened from a row of the main screen: which verbs a group
 * lists, how the filter menu narrows them and keeps the choice, how the star marks a group, and
 * what a tap speaks. The helpers read the row texts, a text view and the resource an image button
 * was drawn from. Favorites, remembered flags and preferences written in a test are read back when
 * the screen is reopened.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.verb.util.AppDatabase;
import app.verb.util.FavoriteStore;
import util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReviewPhraseActivityTest extends AppTest {

    /**
     * Joins the first_text of every adapter row with spaces; trim drops the last space, so an
     * empty list gives the empty string.
     */
    static String rows(ReviewPhraseActivity review) {
        ListView list = review.findViewById(R.id.listNote);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.append(((TextView) row(list, i).findViewById(R.id.first_text)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    static String text(ReviewPhraseActivity review, int id) {
        return ((TextView) review.findViewById(id)).getText().toString();
    }

    static int image(ReviewPhraseActivity review, int id) {
        // Compares by the resource id the shadow records for the drawable, since the drawable
        // itself carries no id.
        return shadowOf(((ImageButton) review.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void groupTwoListsItsVerbsByName() {
        ReviewPhraseActivity review = openReviewRow(12);
        assertEquals("Verb 11 to 20", text(review, R.id.sub_title));
        assertEquals("dar llegar querer saber ver", rows(review));
    }

    @Test
    public void groupZeroListsTheFavorites() {
        ReviewPhraseActivity review = openReviewRow(0);
        assertEquals("", rows(review));
        assertEquals(View.VISIBLE, review.findViewById(R.id.empty_item_view).getVisibility());
        assertEquals("No verbs to review", text(review, R.id.empty_item_view));

        // Verbs 4 and 1 are starred in that order, yet hablar is listed first, so row order does
        // not follow the order of starring.
        FavoriteStore.setFavorite(4, true, main);
        FavoriteStore.setFavorite(1, true, main);
        review = openReviewRow(0);
        assertEquals("Favorite verbs", text(review, R.id.sub_title));
        assertEquals(View.GONE, review.findViewById(R.id.btnFilter).getVisibility());
        assertEquals("hablar ser", rows(review));
    }

    @Test
    public void filterShowsStudiedNotStudiedOrAll() {
        AppDatabase.getInstance().setRemembered(3, true);
        AppDatabase.getInstance().setRemembered(1, true);
        ReviewPhraseActivity review = openReviewRow(1);
        review.findViewById(R.id.btnFilter).performClick();
        choose(1);
        // The default 2 makes this fail if nothing was stored; choosing menu item 1, the studied
        // verbs 3 and 1, is saved as 0.
        assertEquals(0, PreferenceStore.getInt(review, "pref_display_type_deverb", 2));
        assertEquals("hablar vivir", rows(review));

        review.findViewById(R.id.btnFilter).performClick();
        assertTrue(menuItem(1).isChecked());
        choose(2);
        // Item 2 lists the eight verbs of the group's ten that are not remembered.
        assertEquals("comer decir estar hacer ir poder ser tener", rows(review));

        // A reopened screen keeps the item 2 choice, read back from the stored preference.
        review = openReviewRow(1);
        assertEquals("comer decir estar hacer ir poder ser tener", rows(review));
        review.findViewById(R.id.btnFilter).performClick();
        assertTrue(menuItem(2).isChecked());
        choose(3);
        // Item 3 shows all ten; every verb here is one word, so splitting on spaces counts the
        // rows.
        assertEquals(10, rows(review).split(" ").length);
    }

    @Test
    public void starMarksTheGroup() {
        ReviewPhraseActivity review = openReviewRow(1);
        assertEquals(R.drawable.outline_star_border_24, image(review, R.id.btnFavorite));
        review.findViewById(R.id.btnFavorite).performClick();
        assertEquals(R.drawable.outline_star_24, image(review, R.id.btnFavorite));

        review = openReviewRow(1);
        // The reopened screen is started with flag 1 and still shows the filled star.
        assertEquals(1, review.getIntent().getIntExtra("flag", 0));
        assertEquals(R.drawable.outline_star_24, image(review, R.id.btnFavorite));
    }

    @Test
    public void displayChoosesWhatATapSpeaks() {
        ReviewPhraseActivity review = openReviewRow(1);
        ListView list = review.findViewById(R.id.listNote);
        assertEquals(R.drawable.twotone_menu_book_24, image(review, R.id.btnDisplay));
        list.performItemClick(row(list, 0), 0, 0);
        // The shadow keeps the last TextToSpeech created, the activity's, and the same instance is
        // checked after the display switch.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("comer", shadowOf(speech).getLastSpokenText());

        review.findViewById(R.id.btnDisplay).performClick();
        assertEquals(R.drawable.english, image(review, R.id.btnDisplay));
        // The English text joins words with a non-breaking space, yet a tap speaks a plain space,
        // so the space is swapped before speaking.
        assertEquals("to\u00A0eat", ((TextView) row(list, 0).findViewById(R.id.first_text)).getText().toString());
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals("to eat", shadowOf(speech).getLastSpokenText());

        // The kiosk button finishes the review screen.
        review.findViewById(R.id.btnKiosk).performClick();
        assertTrue(review.isFinishing());
    }
}
