/*
 * Backs a live search list over the verb table. The filter provider runs a prefix LIKE query on
 * the Spanish column and on one translation column picked from preferences. It stores the query
 * text and column name in fields that bindView reads when it highlights matches, so each bind
 * follows the most recent runQuery. newView picks a light or dark row layout and caches the row's
 * two text views in a SearchViewHolder tag.
 */
package app.verb.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;

import androidx.cursoradapter.widget.CursorAdapter;

import com.bratedex.app.verb.spanish.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.verb.holder.SearchViewHolder;
import app.verb.util.AppDatabase;

public class SearchResultsAdapter extends CursorAdapter {

    Cursor cursor;


    SharedPreferences prefs;
    /**
     * Text of the latest filter constraint, set in runQuery and used by bindView to highlight
     * matches in both columns.
     */
    String query;
    private String placeholder = "";
    /**
     * Name of the translation column, set in runQuery from the language preference and read by
     * bindView to fetch that column.
     */
    String language = "";


    public SearchResultsAdapter(Context context, Cursor cursor, String flags) {
        super(context, cursor, false);
        query = "";
        this.cursor = cursor;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Routes the adapter's filtering through queryProvider, so typed text reaches runQuery
        // below.
        setFilterQueryProvider(queryProvider);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        try {
            SearchViewHolder holder = (SearchViewHolder) view.getTag();

            // Reads whichever column runQuery last chose, so the displayed translation matches the
            // column that was searched.
            String en = cursor.getString(cursor.getColumnIndexOrThrow(language));
            String sp = cursor.getString(cursor.getColumnIndexOrThrow("spanish"));

            SpannableString spannableStringSp = null;

            // With no query the plain string is shown; otherwise the whole string gets a
            // transparent span and then one highlight span per match.
            if (query != null && !query.isEmpty()) {
                spannableStringSp = new SpannableString(sp);

                // The query is matched as plain text, ignoring case. Each
                // non-overlapping match gets its own highlight span on top of the full-length
                // transparent span.
                Pattern pattern1 = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern1.matcher(sp);

                BackgroundColorSpan backgroundcolorspan = new BackgroundColorSpan(Color.TRANSPARENT);

                spannableStringSp.setSpan(backgroundcolorspan, 0, spannableStringSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Fixed highlight colour for every match span, parsed from a hex string.
                Integer highlightColor = Color.parseColor("#0288D1");

                // For example, query "ar" on "hablar" finds one match and spans characters 4 to 6.
                while (matcher.find()) {
                    BackgroundColorSpan highlightSpan = new BackgroundColorSpan(highlightColor);
                    spannableStringSp.setSpan(highlightSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (spannableStringSp != null) {
                holder.spanishText.setText(spannableStringSp);
            } else {
                holder.spanishText.setText(sp);
            }

            SpannableString spannableString = null;

            // Same highlighting as for the Spanish text, applied to the translation column.
            if (query != null && !query.isEmpty()) {
                spannableString = new SpannableString(en);

                Pattern pattern1 = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern1.matcher(en);

                BackgroundColorSpan backgroundcolorspan = new BackgroundColorSpan(Color.TRANSPARENT);
                spannableString.setSpan(backgroundcolorspan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Integer highlightColor = Color.parseColor("#0288D1");

                while (matcher.find()) {
                    BackgroundColorSpan highlightSpan = new BackgroundColorSpan(highlightColor);
                    spannableString.setSpan(highlightSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (spannableString != null) {
                holder.translationText.setText(spannableString);
            } else {
                holder.translationText.setText(en);
            }

        } catch (Exception e) {
        }
    }



    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        int layout = 0;

        String themePrefKey = "theme_preference_updated";

        // Theme preference "2" selects the dark row layout; "1", any other value, or a missing key
        // gives the light layout.
        String themepref = prefs.getString(themePrefKey, "1");

        if (themepref.equals("1")) {
            layout = R.layout.search_row;
        } else if (themepref.equals("2")) {
            layout = R.layout.search_row_dark;
        } else {
            layout = R.layout.search_row;
        }
        View view = inflater.inflate(layout, parent, false);

        SearchViewHolder holder = new SearchViewHolder();

        holder.translationText = view.findViewById(R.id.slangainglish_english_text_2);
        holder.spanishText = view.findViewById(R.id.slangainglish_cether_text_2);

        // The holder is stored as the view's tag so bindView can reach the text views without
        // searching the layout again.
        view.setTag(holder);

        return view;
    }

    FilterQueryProvider queryProvider = new FilterQueryProvider() {
        @Override
        public Cursor runQuery(CharSequence constraint) {

            // The preference is lowercased to match a column name. "Spanish" maps to "english",
            // because the Spanish column is already searched and shown; a value such as "French"
            // would query a "french" column.
            language =   prefs.getString("language_preference","English");
            language = language.toLowerCase();

            if (language.toLowerCase().equals("spanish".toLowerCase()))
            {
                language = "English".toLowerCase();
            }

            Cursor cursor = null;

            // A null constraint returns no cursor and leaves query and language as they were.
            if (constraint == null) {
                return null;
            }

            query = constraint.toString();

            try {

                String word = constraint.toString();

                SQLiteDatabase db = AppDatabase.getInstance().getDatabase(mContext);

                // Only the column name is joined into the SQL; the search word itself is passed as
                // bound arguments.
                String sql = "SELECT _id, "+ language +", spanish  FROM  verb where spanish like ? or "+ language +" like ? ";

                // The trailing % makes this a prefix match: "ha" matches "hablar" but not "echar".
                // Highlighting in bindView still marks matches anywhere in the text.
                String[] args = new String[]{word + "%", word + "%"};

                cursor = db.rawQuery(sql,args);

                // If the query throws, the stack trace is printed and the method returns null,
                // because cursor is still unset.
                return cursor;
            } catch (Exception e){
                e.printStackTrace();
            }

            return cursor;
        }
    };
}
