/*
 * The start screen, sharing one ListView among three adapters: the verb adapter fed by a cursor
 * over table verb, the search adapter filtered by the search text, and a MixedRowAdapter of review
 * rows built on each Review tap. Taps on the list open a review group or a search result's
 * details. A local broadcast and onResume both re-query the verbs, so marks changed elsewhere
 * show.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bratedex.app.verb.spanish.R;

import java.util.ArrayList;

import app.verb.model.ListRowItem;
import app.verb.ui.MixedRowAdapter;
import app.verb.ui.SearchResultsAdapter;
import app.verb.ui.VerbListAdapter2;
import app.verb.util.AppDatabase;

/**
 * The start: a search field, the Review, Notes and Theme buttons, and one list that shows the
 * verbs, the search results or the review groups.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * The shared connection from AppDatabase, opened in onCreate and used by every query here.
     */
    SQLiteDatabase database;
    SharedPreferences prefs;
    ListView verbList;
    /**
     * Starts with no cursor; onResume, which follows onCreate, gives it its first one.
     */
    VerbListAdapter2 verbAdapter;
    SearchResultsAdapter searchAdapter;

    /**
     * Re-reads the verbs after a favorite or studied change made from a row.
     */
    private BroadcastReceiver colorReceiver = new BroadcastReceiver() {
        // verbAdapter is set before the receiver is registered and the receiver is removed in
        // onDestroy, so onReceive always has an adapter to update.
        @Override
        public void onReceive(Context context, Intent intent) {
            verbAdapter.changeCursor(queryVerbs());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // setTheme must come before setContentView for the layout to take the theme. The stored
        // value "2" picks the dark theme, and any other value, the default "1" included, picks the
        // light one.
        setTheme(prefs.getString("theme_preference_updated", "1").equals("2") ? R.style.AppTheme_Dark : R.style.AppTheme);
        setContentView(R.layout.activity_main);

        database = AppDatabase.getInstance().getDatabase(this);
        verbAdapter = new VerbListAdapter2(this, null, 0, "english");
        searchAdapter = new SearchResultsAdapter(this, null, "");
        verbList = findViewById(R.id.verb_list);
        verbList.setAdapter(verbAdapter);
        verbList.setOnItemClickListener(this);

        findViewById(R.id.review).setOnClickListener(this);
        findViewById(R.id.notes).setOnClickListener(this);
        findViewById(R.id.theme).setOnClickListener(this);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field puts the verb adapter back without filtering. Any other text
                // swaps in the search adapter and filters it, which finishes later on the main
                // thread.
                if (s.length() == 0) {
                    verbList.setAdapter(verbAdapter);
                } else {
                    verbList.setAdapter(searchAdapter);
                    searchAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        LocalBroadcastManager.getInstance(this).registerReceiver(colorReceiver, new IntentFilter("BROADCAST_COLOR"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Changes made on the other screens show when coming back.
        verbAdapter.changeCursor(queryVerbs());
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the cursor is dropped, so no broadcast can re-query into a destroyed
        // screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(colorReceiver);
        verbAdapter.changeCursor(null);
        super.onDestroy();
    }

    Cursor queryVerbs() {
        // Every verb, in id order, as a fresh cursor per call, so each change of data means a new
        // query.
        return database.rawQuery("SELECT _id, spanish, english, flag, isremember FROM verb ORDER BY _id", null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.review:
                // A new adapter each tap, so the groups and favorites are read as they are now.
                verbList.setAdapter(new MixedRowAdapter(this, R.layout.review_header_row, reviewRows()));
                break;
            case R.id.notes:
                startActivity(new Intent(this, YourNotesActivity.class));
                break;
            case R.id.theme:
                String theme = prefs.getString("theme_preference_updated", "1");
                // Flips between "1" and "2"; recreate() runs onCreate again, which applies the new
                // theme.
                prefs.edit().putString("theme_preference_updated", theme.equals("2") ? "1" : "2").apply();
                recreate();
                break;
        }
    }

    /**
     * A header per row of table Review, then its verbs: the favorites for group 0, ids 1 to 10 for
     * group 1, and so on.
     */
    ArrayList<ListRowItem> reviewRows() {
        ArrayList<ListRowItem> rows = new ArrayList<>();
        Cursor groups = database.rawQuery("SELECT _id FROM Review ORDER BY _id", null);
        while (groups.moveToNext()) {
            int group = groups.getInt(0);
            // Worked: group 2 gives first = 11, the header "Verb 11 to 20" and ids 11 to 20. Group
            // 0 gives -9, but its header and query ignore that value.
            int first = (group - 1) * 10 + 1;
            rows.add(new ListRowItem(group == 0 ? getString(R.string.favorites) : "Verb " + first + " to " + (first + 9), group));
            // Verbs inside a group are sorted by Spanish, not by id, so for group 1 the first verb
            // row is comer, not hablar.
            Cursor verbs = group == 0
                    ? database.rawQuery("SELECT spanish, english FROM verb WHERE flag = 1 ORDER BY spanish", null)
                    : database.rawQuery("SELECT spanish, english FROM verb WHERE _id BETWEEN ? AND ? ORDER BY spanish",
                    new String[]{String.valueOf(first), String.valueOf(first + 9)});
            while (verbs.moveToNext()) {
                rows.add(new ListRowItem(verbs.getString(0), verbs.getString(1), group));
            }
            verbs.close();
        }
        groups.close();
        return rows;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Header and verb rows both carry their group, so a tap on either opens that group's
        // review with its Review flag.
        if (item instanceof ListRowItem) {
            int group = ((ListRowItem) item).getGroup();
            long flag = DatabaseUtils.longForQuery(database, "SELECT flag FROM Review WHERE _id = ?",
                    new String[]{String.valueOf(group)});
            startActivity(new Intent(this, ReviewPhraseActivity.class)
                    .putExtra("group", group).putExtra("flag", (int) flag));
        } else if (parent.getAdapter() == searchAdapter) {
            Cursor cursor = (Cursor) item;
            startActivity(new Intent(this, ShowVerbDetailsFromNotificationActivity.class)
                    .putExtra("VERB_ID", cursor.getInt(0))
                    .putExtra("VERB_EN", cursor.getString(1))
                    .putExtra("VERB_Spanish", cursor.getString(2)));
        }
    }
}
