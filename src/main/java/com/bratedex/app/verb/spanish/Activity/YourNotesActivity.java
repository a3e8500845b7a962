/*
 * Lists verbs that have a non-empty note, reading the verb table twelve rows at a time in
 * ascending _id order. firstPageLoader fills the first page; nextPageLoader, queued from the
 * scroll listener when the end of the list shows, continues after the last loaded id. Both run on
 * the main thread through a Handler after a 200 ms delay and clear the loading flag when they
 * finish without error. Once a query returns fewer than twelve rows, hasMore turns false and the
 * loading footer is removed. Tapping a row opens ShowVerbDetailsFromNotificationActivity; onResume
 * then drops that row if its note is gone, and delete-all clears stored notes and the list after a
 * confirmation.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.R;

import java.util.ArrayList;

import app.verb.ui.NoteListAdapter;

import model.NoteItem;

import app.verb.util.AppDatabase;
import app.verb.util.FavoriteStore;
import helpers.LocaleManager;
import helpers.LocaleWrapper;

public class YourNotesActivity extends Activity implements View.OnClickListener {
    ListView notesList;
    ArrayList notes;
    private View loadingFooter;
    NoteListAdapter notesAdapter;
    private Handler handler;
    Context context;
    ImageButton backButton;
    ImageButton deleteAllButton;
    /**
     * Keeps page loads from overlapping: set before a load is queued and cleared at the end of a
     * successful load.
     */
    boolean loading = false;
    /**
     * Once false, the scroll listener queues no further loads.
     */
    boolean hasMore = true;
    /**
     * With 0, a load starts only when the last item, the footer included, is visible.
     */
    int loadThreshold = 0;
    /**
     * Holds the lowercased language preference and is used as the column name for each row's
     * translation.
     */
    String translationColumn = "";
    /**
     * Row index and verb id of the last opened note; -1 means none pending, which onResume checks.
     */
    int selectedPosition = -1;
    int pendingVerbId = -1;

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context so resources resolve with the locale LocaleWrapper applies.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used when a note is opened; a RESULT_OK from that
        // screen makes this one finish with RESULT_OK as well.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.deleteall) {
            new AlertDialog.Builder(this)
                    .setTitle("Delete Recent Words")
                    .setMessage("Are you sure you want to delete ALL note?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Stored notes are deleted first; if that throws, the list and
                                // adapter are left untouched.
                                FavoriteStore.deleteAllNotes(context);
                                notes.clear();
                                notesAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The locale is set and resources updated again after a configuration change.
        LocaleManager.getInstance().setLocale(this);
        LocaleManager.getInstance().updateResources(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        String theme = defaultSharedPreferences.getString("theme_preference_updated", "1");
        // Value "2" selects the dark theme and its layout; anything else selects the light theme.
        // The theme is set before the view is inflated.
        if (theme.equals("2")) {
            setTheme(R.style.AppTheme_Dark);
            setContentView(R.layout.activity_your_notes);
        } else {
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_your_notes_from_notification);
        }
        context = this;

        ImageButton previousButton = findViewById(R.id.previous);
        ImageButton favoriteButton = findViewById(R.id.favorite);

        deleteAllButton = findViewById(R.id.deleteall);
        backButton = findViewById(R.id.back);

        backButton.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);

        // The shared header also carries previous and favorite buttons, which this screen hides
        // while showing delete-all.
        previousButton.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);
        deleteAllButton.setVisibility(View.VISIBLE);

        TextView titleText = findViewById(R.id.title);
        titleText.setText(getString(R.string.your_notes));

        translationColumn = defaultSharedPreferences.getString("language_preference", "English".toLowerCase()).toLowerCase();
        // When the preference is Spanish, English is used instead, so the translation column
        // differs from the spanish column read separately for each row.
        if (translationColumn.toLowerCase().equals("spanish".toLowerCase())) {
            translationColumn = "English".toLowerCase();
        }

        // Created in onCreate, the Handler posts to the main thread, so both loaders can touch the
        // list and adapter directly.
        handler = new Handler();
        notesList = findViewById(R.id.searchResultList);
        loadingFooter = LayoutInflater.from(this).inflate(R.layout.footer_loading, null);
        notes = new ArrayList();
        notesAdapter = new NoteListAdapter(this, R.layout.html_textview, notes);

        // The footer is added before setAdapter, which older ListView versions require. It is not
        // selectable, so a tap on it opens no note.
        notesList.addFooterView(loadingFooter, null, false);
        notesList.setAdapter(notesAdapter);

        View emptyView = findViewById(R.id.empty);
        notesList.setEmptyView(emptyView);

        // Set before the listeners are attached, so scroll callbacks during layout cannot queue a
        // second load while the first page is pending.
        loading = true;

        notesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes notes directly; the footer is not selectable, so taps only
                // reach note rows.
                int verb_id = ((NoteItem) notes.get(position)).getId();
                String verb_en = ((NoteItem) notes.get(position)).getTranslation();
                String verb_spanish = ((NoteItem) notes.get(position)).getSpanish();

                Intent i = new Intent(context, ShowVerbDetailsFromNotificationActivity.class);

                Bundle extras = new Bundle();
                extras.putInt("VERB_ID", verb_id);
                extras.putString("VERB_EN", verb_en);
                extras.putString("VERB_Spanish", verb_spanish);

                i.putExtras(extras);
                // These two values let onResume find and remove the row if the note was deleted on
                // the details screen.
                pendingVerbId = verb_id;
                selectedPosition = position;
                startActivityForResult(i, 100);
            }
        });

        notesList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 12 notes plus the footer give totalItemCount 13; with firstVisibleItem
                // 5 and 8 visible items, 13 - 0 <= 13 holds and the next page is queued.
                if (!loading && hasMore && (totalItemCount - loadThreshold) <= (firstVisibleItem + visibleItemCount)) {
                    loading = true;
                    // Removing pending callbacks first leaves at most one loader waiting.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(nextPageLoader, 200);
                }
            }
        });

        handler.removeCallbacksAndMessages(null);
        // The first page is queued the same way as later pages, after a 200 ms delay.
        handler.postDelayed(firstPageLoader, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but acts only after a note was opened, then resets pendingVerbId so
        // the check happens once.
        if (pendingVerbId >= 0) {
            boolean hasNote = FavoriteStore.hasNote(pendingVerbId, context);
            if (!hasNote) {
                // Removes by the saved index, so it relies on the list not having shifted since
                // the tap.
                notes.remove(selectedPosition);
                notesAdapter.notifyDataSetChanged();
            }
            pendingVerbId = -1;
        }
    }


    private Runnable firstPageLoader = new Runnable() {
        public void run() {
            try {

                // Clearing first means a repeated first-page load does not duplicate rows.
                notes.clear();
                notesAdapter.notifyDataSetChanged();

                SQLiteDatabase sqLiteDatabase = AppDatabase.getInstance()
                        .getDatabase(context);
                // Only rows with a non-empty note qualify, ordered by _id, so the last loaded id
                // is the anchor for the next page.
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM verb  WHERE LENGTH(note)> 0 ORDER BY _id ASC LIMIT  " + 12, null);
                cursor.moveToFirst();
                // moveToFirst has no row to move to on an empty result, so the count check guards
                // the do-while loop.
                if (cursor.getCount() > 0) {
                    do {
                        NoteItem note = new NoteItem();
                        note.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                        note.setVerbId(cursor.getInt(cursor.getColumnIndex("_id")));
                        note.setNote(cursor.getString(cursor.getColumnIndex("note")));
                        note.setSpanish(cursor.getString(cursor.getColumnIndex("spanish")));
                        note.setTranslation(cursor.getString(cursor.getColumnIndex(translationColumn)));
                        notes.add(note);
                    }
                    while (cursor.moveToNext());

                    // A page shorter than twelve means the table has no more matching rows, so
                    // paging stops and the footer goes.
                    if (cursor.getCount() != 12) {
                        notesList.removeFooterView(loadingFooter);
                        hasMore = false;

                    }
                } else {
                    notesList.removeFooterView(loadingFooter);
                    hasMore = false;
                }

                cursor.close();
                loading = false;
                // The adapter is notified after the loop so the whole page shows in one refresh.
                notesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Runnable nextPageLoader = new Runnable() {
        public void run() {
            try {
                SQLiteDatabase sqLiteDatabase = AppDatabase.getInstance()
                        .getDatabase(context);
                // With no rows loaded there is no last id to continue from, so paging stops.
                if (notes.size() > 0) {
                    NoteItem lastItem = ((NoteItem) notes.get(notes.size() - 1));
                    // Continues strictly after the last loaded id: if that id is 57, only noted
                    // rows with _id above 57 come back, twelve at most.
                    Cursor cursor = sqLiteDatabase.rawQuery("SELECT  * FROM verb where  LENGTH(note)> 0 and _ID  > " + lastItem.getId() + "  ORDER by _ID ASC  LIMIT  " + 12, null);
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        do {
                            NoteItem note = new NoteItem();
                            note.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                            note.setVerbId(cursor.getInt(cursor.getColumnIndex("_id")));
                            note.setNote(cursor.getString(cursor.getColumnIndex("note")));
                            note.setSpanish(cursor.getString(cursor.getColumnIndex("spanish")));
                            note.setTranslation(cursor.getString(cursor.getColumnIndex(translationColumn)));
                            notes.add(note);
                        } while (cursor.moveToNext());
                        // Same short-page rule as the first page: fewer than twelve rows ends
                        // paging.
                        if (cursor.getCount() != 12) {
                            notesList.removeFooterView(loadingFooter);
                            hasMore = false;
                        }
                    } else {
                        notesList.removeFooterView(loadingFooter);
                        hasMore = false;
                    }
                    cursor.close();
                    notesAdapter.notifyDataSetChanged();
                } else {
                    notesList.removeFooterView(loadingFooter);
                    hasMore = false;
                }
                // Cleared after the paging decision, so a scroll callback only queues another load
                // while hasMore is still true.
                loading = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
