/*
 * Builds each notes row as one styled text. ArrayAdapter inflates the layout, whose root must be a
 * TextView. getView then replaces the default text with the item's Spanish, translation and note.
 */
package app.verb.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import model.NoteItem;

/**
 * Rows of the notes list: the Spanish in bold, its translation, and the note below.
 */
public class NoteListAdapter extends ArrayAdapter<NoteItem> {

    public NoteListAdapter(Context context, int layout, ArrayList<NoteItem> notes) {
        super(context, layout, notes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        NoteItem note = getItem(position);
        // Each part is HTML-escaped before the markup is added, so a note containing < or & shows
        // as typed instead of being read as tags.
        view.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(note.getSpanish()) + "</b> - "
                + TextUtils.htmlEncode(note.getTranslation()) + "<br>" + TextUtils.htmlEncode(note.getNote()),
                Html.FROM_HTML_MODE_LEGACY));
        return view;
    }
}
