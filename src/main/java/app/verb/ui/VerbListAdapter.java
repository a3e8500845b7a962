/*
 * Fills the review rows from NoteItems: each row gets two texts whose order follows a preference,
 * and both pass through AdUtils.formatText so their spaces become non-breaking.
 */
package app.verb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.Activity.ReviewPhraseActivity;
import com.bratedex.app.verb.spanish.R;

import java.util.ArrayList;

import app.verb.util.AdUtils;
import model.NoteItem;
import util.PreferenceStore;

/**
 * Rows of the review screen. The text that a tap speaks comes first: the Spanish while
 * pref_PREF_DISPLAY_IN_REVIEW is true, else the translation. The setting is read on each draw. The
 * screen's ItemListener declares nothing, so the adapter has nothing to call on it.
 */
public class VerbListAdapter extends ArrayAdapter<NoteItem> {

    /**
     * Kept here because getView inflates the layout itself when no row is recycled.
     */
    private final int layout;

    public VerbListAdapter(Context context, int layout, ArrayList<NoteItem> items,
                           ReviewPhraseActivity.ItemListener listener) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both texts are set below on every call, so no old text
        // is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        NoteItem item = getItem(position);
        // An unset preference counts as true, so Spanish leads by default.
        boolean spanishFirst = PreferenceStore.getBoolean(getContext(), "pref_PREF_DISPLAY_IN_REVIEW", true);
        // NoteItem's secondary text is the Spanish. With the setting on, the row for hablar / to
        // speak shows hablar first and to speak second; with it off, the reverse.
        String first = spanishFirst ? item.getSecondaryText() : item.getPrimaryText();
        String second = spanishFirst ? item.getPrimaryText() : item.getSecondaryText();
        ((TextView) convertView.findViewById(R.id.first_text)).setText(AdUtils.formatText(first));
        ((TextView) convertView.findViewById(R.id.second_text)).setText(AdUtils.formatText(second));
        return convertView;
    }
}
