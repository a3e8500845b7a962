/*
 * Tests of the start screen, each from a fresh launch: the verb list contents, the row star and
 * menu, search filtering and highlighting, the review groups and the theme switch. The data is the
 * 15-verb database built from the asset, with hablar as verb 1.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.verb.ui.MixedRowAdapter;
import app.verb.ui.SearchResultsAdapter;
import app.verb.ui.VerbListAdapter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    ListView list() {
        return main.findViewById(R.id.verb_list);
    }

    static int star(View row) {
        // The drawable resource id that the row's star image was created from, so tests compare
        // stars by resource id.
        return shadowOf(((ImageView) row.findViewById(R.id.imageBookmark)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    void openFirstRowMenu() {
        row(list(), 0).findViewById(R.id.verb_dropdownmore_2).performClick();
    }

    @Test
    public void launchListsEveryVerb() {
        assertEquals(15, list().getAdapter().getCount());
        View row = row(list(), 0);
        assertEquals("hablar", text(row, R.id.verb_english_text_2));
        assertEquals("to\u00A0speak", text(row, R.id.verb_cether_text_2));
        // Row 0 is verb 1, and the translation's space arrives as a non-breaking space.
        assertEquals(2131230974, star(row));
    }

    @Test
    public void rowStarTogglesTheFavorite() {
        row(list(), 1).findViewById(R.id.imageBookmark).performClick();
        // idle lets the change reach the list, and the row is built again so its star reflects the
        // new data; a second tap brings back the first drawable.
        idle();
        assertEquals(2131230973, star(row(list(), 1)));
        row(list(), 1).findViewById(R.id.imageBookmark).performClick();
        idle();
        assertEquals(2131230974, star(row(list(), 1)));
    }

    @Test
    public void rowMenuStudiedFavoriteCopyAndDetails() {
        openFirstRowMenu();
        // Item 0 comes back unchecked as tapped and shows checked when the menu is opened again,
        // so its state was stored.
        assertFalse(choose(0).isChecked());
        openFirstRowMenu();
        assertTrue(menuItem(0).isChecked());
        // Item 2's title flips once the verb becomes a favorite, and the row star changes with it.
        assertEquals("Add to favorites", choose(2).getTitle().toString());
        openFirstRowMenu();
        assertEquals("Remove from favorites", menuItem(2).getTitle().toString());
        assertEquals(2131230973, star(row(list(), 0)));

        choose(1);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text puts the Spanish, a line break and " - " before the translation, which
        // keeps its ordinary space.
        assertEquals("hablar\n - to speak", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        openFirstRowMenu();
        choose(3);
        // Details open for a result with request code 100, carrying verb 1's id and both texts.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(ShowVerbDetailsFromNotificationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("VERB_ID", 0));
        assertEquals("to speak", started.intent.getStringExtra("VERB_EN"));
        assertEquals("hablar", started.intent.getStringExtra("VERB_Spanish"));
    }

    @Test
    public void searchListsPrefixMatchesHighlighted() {
        EditText search = main.findViewById(R.id.search);
        search.setText("ha");
        // "ha" matches two verbs; the last background span over the first two characters ends at
        // 2, so the typed prefix is what gets highlighted.
        assertResults(2);
        View row = row(list(), 0);
        Spanned spanish = (Spanned) ((TextView) row.findViewById(R.id.slangainglish_cether_text_2)).getText();
        assertEquals("hablar", spanish.toString());
        BackgroundColorSpan[] spans = spanish.getSpans(0, 2, BackgroundColorSpan.class);
        assertEquals(0xFF0288D1, spans[spans.length - 1].getBackgroundColor());
        assertEquals(2, spanish.getSpanEnd(spans[spans.length - 1]));

        search.setText("to s");
        // Matching reaches the translations too: "to s" gives three results and "xyz" none.
        assertResults(3);
        search.setText("xyz");
        assertResults(0);
        search.setText("");
        assertTrue(list().getAdapter() instanceof VerbListAdapter2);

        search.setText("vi");
        assertResults(1);
        // The intent's VERB_ID and VERB_Spanish come from the tapped result's cursor, here verb 3,
        // vivir.
        list().performItemClick(null, 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowVerbDetailsFromNotificationActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("VERB_ID", 0));
        assertEquals("vivir", details.getStringExtra("VERB_Spanish"));
    }

    void assertResults(int count) {
        // The filter publishes its results later on the main thread, so the looper runs before the
        // adapter is checked.
        idle();
        assertTrue(list().getAdapter() instanceof SearchResultsAdapter);
        assertEquals(count, list().getAdapter().getCount());
    }

    @Test
    public void reviewListsGroupsAndOpensTheTappedOne() {
        // Position 12 is the third header. The 18 rows are the Favorites header with no favorites,
        // then the group 1 header with its 10 verbs, then the group 2 header with its 5 verbs.
        // Group 2's Review flag is 0.
        ReviewPhraseActivity review = openReviewRow(12);
        assertEquals(2, review.getIntent().getIntExtra("group", -1));
        assertEquals(0, review.getIntent().getIntExtra("flag", -1));
        ListView list = list();
        assertTrue(list.getAdapter() instanceof MixedRowAdapter);
        assertEquals(18, list.getAdapter().getCount());
        assertEquals("Favorites", ((TextView) row(list, 0).findViewById(R.id.header_text)).getText().toString());
        assertEquals("Verb 1 to 10", ((TextView) row(list, 1).findViewById(R.id.header_text)).getText().toString());
        // Row 2 is comer, not hablar, because a group's verbs are sorted by Spanish.
        assertEquals("comer", text(row(list, 2), R.id.verb_english_text_2));
        assertEquals("Verb 11 to 20", ((TextView) row(list, 12).findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void themeSwitchesToTheDarkLayouts() {
        main.findViewById(R.id.theme).performClick();
        idle();
        // recreate() replaced the activity, so main is read from the controller again before its
        // views are used.
        main = app.get();
        assertEquals(0xFF212121, ((ColorDrawable) row(list(), 0).getBackground()).getColor());
        main.findViewById(R.id.review).performClick();
        // A review verb row and a search row are checked as well as the verb list.
        assertEquals(0xFF212121, ((ColorDrawable) row(list(), 2).getBackground()).getColor());
        ((EditText) main.findViewById(R.id.search)).setText("ha");
        assertResults(2);
        assertEquals(0xFF212121, ((ColorDrawable) row(list(), 0).getBackground()).getColor());
    }
}
