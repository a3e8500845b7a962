/*
 * Shows verb rows from a cursor, each with the Spanish text, a translation from a
 * preference-chosen column, a favourite toggle and a menu button. bindView captures the row's id,
 * favourite flag and remembered flag. It hands them to the favourite click handler and to a
 * VerbMenuListener, which acts on those captured values later. After a change, the adapter sends a
 * local "BROADCAST_COLOR" broadcast instead of re-querying itself.
 */
package app.verb.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bratedex.app.verb.spanish.R;

import app.verb.holder.VerbViewHolder;
import app.verb.util.AdUtils;
import app.verb.util.FavoriteStore;

public class VerbListAdapter2 extends CursorAdapter {

    ClipboardManager clipboard;
    /**
     * Set by VerbMenuItemListener when a row's text is copied.
     */
    ClipData clip;

    Context context;

    /**
     * Mirrors the adapter's current cursor; changeCursor keeps it updated.
     */
    Cursor cursor;

    public VerbListAdapter2(Context context, Cursor cursor, int flags, String language) {
        super(context, cursor, 0);
        this.language = language;
        this.context = context;

        this.cursor = cursor;
    }

    String language;

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // The language is read again on every bind, so a preference change shows in newly bound
        // rows without rebuilding the adapter. "spanish" falls back to "english", because that
        // column is already shown.
        language =   PreferenceManager.getDefaultSharedPreferences(this.context).getString("language_preference","English".toLowerCase());
        language = language.toLowerCase();

        if (language.toLowerCase().equals("spanish".toLowerCase()))
        {
            language = "English".toLowerCase();
        }

        final String spanish = cursor.getString(cursor.getColumnIndexOrThrow("spanish"));

        final String english = cursor.getString(cursor.getColumnIndexOrThrow(language));

        VerbViewHolder holder = (VerbViewHolder) view.getTag();

        // Both columns go through AdUtils.formatText before display.
        holder.spanishText.setText(AdUtils.formatText(spanish));

        holder.translationText.setText(AdUtils.formatText(english));

        final int remembered = cursor.getInt(cursor.getColumnIndexOrThrow("isremember"));

        final int flag = cursor.getInt(cursor.getColumnIndexOrThrow("flag"));

        final int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));


        // A flag of 1 means favourite; any other value shows the empty icon.
        if (flag == 1)
            holder.favimage.setImageResource(R.drawable.ic_favorite);
        else
            holder.favimage.setImageResource(R.drawable.ic_not_favorite);

        holder.favimage.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Toggles using the flag captured at bind time: 1 becomes not favourite, and
                // anything else becomes favourite.
                if (flag == 1)
                    FavoriteStore.setFavorite(id, false, VerbListAdapter2.this.context);
                else
                    FavoriteStore.setFavorite(id, true, VerbListAdapter2.this.context);

                sendColorBroadcast();
            }
        });

        // The listener gets a snapshot of this row's values, since the cursor will have moved by
        // the time the menu is tapped.
        holder.verbmore.setOnClickListener(new VerbMenuListener(this, remembered, flag, id, spanish, english));
    }

    public void changeCursor(Cursor cursor) {

        // The superclass swaps the cursor first; the field then follows it, so both refer to the
        // same cursor.
        super.changeCursor(cursor);

        this.cursor = cursor;
    }

    void sendColorBroadcast()
    {
        // Local-only broadcast sent after a favourite or remembered change; the adapter does not
        // reload its own cursor.
        Intent broad = new Intent("BROADCAST_COLOR");
        broad.putExtra("_slangid", "XXX");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broad);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        int layout = 0;

        String themePrefKey = "theme_preference_updated";

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);

        String themepref = prefs.getString(themePrefKey, "1");

        // Only "2" selects the dark row; any other value, including a missing key (default "1"),
        // uses the light row.
        layout = themepref.equals("2") ? R.layout.verb_row_dark : R.layout.verb_row;

        View view = LayoutInflater.from(context).inflate(layout, parent, false);

        VerbViewHolder holder = new VerbViewHolder();

        // These view ids are bound as written here: the Spanish text goes into verb_english_text_2
        // and the translation into verb_cether_text_2.
        holder.spanishText = view.findViewById(R.id.verb_english_text_2);
        holder.translationText = view.findViewById(R.id.verb_cether_text_2);
        holder.favimage = view.findViewById(R.id.imageBookmark);
        holder.verbmore = view.findViewById(R.id.verb_dropdownmore_2);

        view.setTag(holder);

        return view;
    }
}
