/*
 * Shows a list of verbs from the verb table, either one group of ten ids or, for group 0, the rows
 * with flag = 1, and speaks an entry when it is tapped. onCreate reads the theme, the language
 * preference and the intent extras, builds the list and adapter, then posts reloadTask 200 ms
 * later. reloadTask clears the shared phrases list, shows a loader footer, builds a query from the
 * stored display type, fills NoteItem objects and removes the footer. The star button writes a
 * flag through AppDatabase. The display button flips the preference that picks which text is
 * spoken, and the filter popup stores a new display type and posts reloadTask again.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.bratedex.app.verb.spanish.R;

import java.util.ArrayList;

import app.verb.ui.VerbListAdapter;

import base.BaseActivity;

import model.NoteItem;

import util.ImageButtonHelper;
import app.verb.util.AppDatabase;
import util.PreferenceStore;
import util.SpeechPlayer;
import app.verb.util.AdUtils;

public class ReviewPhraseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only a result that comes back with this request code is handled in onActivityResult.
     */
    private static final int EDIT_REQUEST_CODE = 100;
    private Handler handler;
    Context context;
    String language;
    /**
     * Group n covers ids (n - 1) * 10 + 1 through n * 10, so group 3 gives ids 21 to 30; group 0
     * selects the rows with flag = 1 instead of an id range.
     */
    private int group = 0; // 0 - all review verb, + 1 Group, + 2 go on...
    private SQLiteDatabase database;
    TextView emptyText;
    /**
     * A raw list shared by reference with the adapter and the item click listener; it holds
     * NoteItem objects, which the click handler casts back.
     */
    ArrayList phrases;
    VerbListAdapter adapter;
    SpeechPlayer speechPlayer;
    View emptyView;
    ListView verbList;
    private View footerView;
    ImageButton filterButton, favoriteButton, backButton, displayButton;
    String label = "";
    /**
     * Mirrors the star icon; it starts from the intent's "flag" extra and is flipped by the star
     * button.
     */
    boolean favorite = false;


    /**
     * Adapter interface
     */
    public interface ItemListener {
    };


    ItemListener itemListener;


    /**
     * Posted through a Handler created on the main thread, so it runs there and can touch the list
     * views directly.
     */
    private Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            try {

                // The list is emptied and redrawn before the query, so the old rows disappear
                // while the loader footer is visible.
                phrases.clear();
                adapter.notifyDataSetChanged();
                verbList.addFooterView(footerView);


                database = AppDatabase.getInstance().getDatabase(context);
                String query = "";

                /*
                 * 0 - show studied verb
                 * 1 - show Not Studies verb
                 * 2 - show all verb
                 * Default show all verb
                 * */
                int display_type = PreferenceStore.getInt(context, "pref_display_type_deverb", 2);

                switch (display_type) {
                    case 0:
                        label = getString(R.string.only_show_studied);
                        emptyText.setText(label);
                        if (group >= 1) {
                            // Converts the group into an id offset, e.g. group 2 gives 10, so the
                            // query below covers ids 11 to 20.
                            int verb_number = (group - 1) * 10;
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where  (_id >= " + (1 + verb_number) + ") AND  (_id <= " + (10 + verb_number) + ")  AND (isremember = 1) order by spanish";
                        } else {
                            //review all
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where flag = 1 order by spanish";
                        }


                        break;
                    case 1: // not Studied yet
                        label = getString(R.string.only_show_Not_studied);
                        emptyText.setText(label);
                        if (group >= 1) {
                            int verb_number = (group - 1) * 10;
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where  (_id >= " + (1 + verb_number) + ") AND  (_id <= " + (10 + verb_number) + ")  AND (isremember = 0) order by spanish";
                        } else {
                            //review all
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where flag = 1 order by spanish";
                        }
                        break;
                    case 2:
                        label = getString(R.string.No_Review_phrases);
                        emptyText.setText(label);
                        // review all
                        if (group >= 1) {
                            int verb_number = (group - 1) * 10;
                            // Display type 2 applies no isremember condition, only the id range.
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where  (_id >= " + (1 + verb_number) + ") AND  (_id <= " + (10 + verb_number) + ") order by spanish";
                        } else {
                            //review all
                            query = "SELECT _id, " + language + ", spanish ,flag, isremember FROM  verb where flag = 1 order by spanish";
                        }

                        break;
                }
                // The selected columns are _id, the language column, spanish, flag and isremember,
                // which are the names read back below.
                Cursor cursor = database.rawQuery(query, null);
                if (cursor != null) {
                    // moveToFirst is followed by a count check, so the do-while never reads from
                    // an empty cursor.
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        do {
                            int id = cursor.getInt(cursor.getColumnIndex("_id"));
                            int flag = cursor.getInt(cursor.getColumnIndex("flag"));
                            int isremember = cursor.getInt(cursor.getColumnIndex("isremember"));


                            NoteItem phrase = new NoteItem();
                            phrase.setId(id);
                            phrase.setSpanish(cursor.getString(cursor.getColumnIndex("spanish")));
                            // The translation is read from the column named by language, which
                            // must be a real column of the verb table, or the query fails.
                            phrase.setTranslation(cursor.getString(cursor.getColumnIndex(language)));
                            // Any stored value other than 1 is treated as 0 for both flag and
                            // isremember.
                            phrase.setFlag(flag == 1 ? 1 : 0);
                            phrase.setRemembered(isremember == 1 ? 1 : 0);

                            phrases.add(phrase);
                        } while (cursor.moveToNext());

                    }
                    cursor.close();
                }
                // The footer comes off only after every row has been added, and then the adapter
                // redraws the filled list.
                verbList.removeFooterView(footerView);
                adapter.notifyDataSetChanged();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for the edit request, the activity passes RESULT_OK back to its own caller
        // and closes.
        if (requestCode == EDIT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnFavorite:
                // The flag becomes 1 only when the star is switched on; switching it off writes 0.
                int flag = 0;

                if (favorite) {
                    favorite = false;
                    favoriteButton.setImageResource(R.drawable.outline_star_border_24);

                } else {
                    favorite = true;
                    favoriteButton.setImageResource(R.drawable.outline_star_24);
                    flag = 1;
                }

                // The new flag is written for the current group, so the star state outlives this
                // screen.
                AppDatabase.getInstance().updateFlag("Review", flag, group);

                break;

            case R.id.btnDisplay:
                // When the preference is true, the book icon is shown and a tap speaks the
                // secondary text; when it is false, the language image is shown and a tap speaks
                // the primary text.
                if (PreferenceStore.getBoolean(context, "pref_PREF_DISPLAY_IN_REVIEW", true)) {
                    PreferenceStore.putBoolean(context, "pref_PREF_DISPLAY_IN_REVIEW", false);
                    ImageButtonHelper.setLanguageImage(displayButton, language);
                } else {
                    PreferenceStore.putBoolean(context, "pref_PREF_DISPLAY_IN_REVIEW", true);
                    displayButton.setImageResource(R.drawable.twotone_menu_book_24);
                }
                // Notifying the adapter makes the visible rows rebind after the preference
                // changes.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                break;
            case R.id.btnFilter:
                PopupMenu displayMenu = new PopupMenu(context, view);
                displayMenu.inflate(R.menu.display_review);

                // The stored display type maps to a menu position one higher, e.g. type 2 checks
                // the item at index 3.
                int display = PreferenceStore.getInt(context, "pref_display_type_deverb", 2); // default 2
                // show() sits inside the try, so if getItem throws, the popup is not displayed.
                try {
                    MenuItem item = displayMenu.getMenu().getItem(display + 1);
                    item.setChecked(true);
                    displayMenu.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each option flips its checked mark, stores its display type and posts a fresh
                // reload after 200 ms.
                displayMenu
                        .setOnMenuItemClickListener(new PopupMenu
                                .OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.optSortByCreatedOrder:
                                        if (item.isChecked()) item.setChecked(false);
                                        else item.setChecked(true);
                                        PreferenceStore.putInt(context, "pref_display_type_deverb", 2);
                                        handler.postDelayed(reloadTask, 200);
                                        Toast.makeText(context, "Show ALL", Toast.LENGTH_SHORT).show();
                                        break;
                                    case R.id.optSortByIndex:
                                        if (item.isChecked()) item.setChecked(false);
                                        else item.setChecked(true);
                                        PreferenceStore.putInt(context, "pref_display_type_deverb", 1);
                                        handler.postDelayed(reloadTask, 200);
                                        Toast.makeText(context, "only show NOT STUDIED ", Toast.LENGTH_SHORT).show();
                                        break;
                                    case R.id.optSortByMemorized:
                                        if (item.isChecked())
                                            item.setChecked(false);
                                        else item.setChecked(true);
                                        PreferenceStore.putInt(context, "pref_display_type_deverb", 0);
                                        handler.postDelayed(reloadTask, 200);
                                        Toast.makeText(context, "only show STUDIED ", Toast.LENGTH_SHORT).show();
                                        break;

                                    // Items that are not one of the three options return false, so
                                    // the click is left unconsumed.
                                    default:
                                        return false;
                                }
                                return true;
                            }
                        });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SharedPreferences pfs = PreferenceManager.getDefaultSharedPreferences(this);
        // Theme "2" selects the gray style with the dark layout; any other value, including the
        // default "1", selects blue with the light layout.
        String theme = pfs.getString("theme_preference_updated", "1");


        // setTheme runs before setContentView, so the layout is inflated with the chosen style.
        if (theme.equals("2")) {
            setTheme(R.style.GRAY);
            setContentView(R.layout.activity_review_phrase_dark);
        } else {
            setTheme(R.style.BLUE);
            setContentView(R.layout.activity_review_phrase_light);
        }

        favoriteButton = findViewById(R.id.btnFavorite);
        filterButton = findViewById(R.id.btnFilter);

        favoriteButton.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.VISIBLE);


        favoriteButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);


        context = this;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String languageDefault = "English";
        // The language is lowercased because it is later used as a column name; "spanish" is
        // replaced by "english", since the spanish column already holds the verb itself.
        String language = (prefs.getString("language_preference", languageDefault.toLowerCase())).toLowerCase();
        this.language = language;
        if (this.language.toLowerCase().equals("spanish".toLowerCase())) {
            this.language = languageDefault.toLowerCase();
        }
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so this screen expects to be started with
        // extras; a missing "group" key reads as 0.
        group = bundle.getInt("group");
        int flag = bundle.getInt("flag");
        if (flag == 0) {
            favorite = false;
            favoriteButton.setImageResource(R.drawable.outline_star_border_24);

        } else {
            favorite = true;
            favoriteButton.setImageResource(R.drawable.outline_star_24);
        }
        TextView subTitles = findViewById(R.id.sub_title);


        // The subtitle shows the id range, e.g. group 2 gives "Verb 11 to 20"; for group 0 the
        // filter button is hidden, because that query does not depend on the display type.
        if (group > 0) {
            int verb_number = (group - 1) * 10;
            String labels = "Verb " + (verb_number + 1) + " " + "to" + " " + (verb_number + 10);
            subTitles.setText(labels);
        } else {
            String labels = getString(R.string.all_notes);
            subTitles.setText(labels);
            filterButton.setVisibility(View.GONE);
        }


        backButton = findViewById(R.id.btnKiosk);
        displayButton = findViewById(R.id.btnDisplay);
        // The initial icon follows the same preference rule as the display button in onClick.
        if (!PreferenceStore.getBoolean(context, "pref_PREF_DISPLAY_IN_REVIEW", true)) {
            ImageButtonHelper.setLanguageImage(displayButton, this.language);
        } else {
            displayButton.setImageResource(R.drawable.twotone_menu_book_24);
        }
        displayButton.setOnClickListener(this);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        speechPlayer = new SpeechPlayer(this);
        /**
         * define adapter's listener
         */
        itemListener = new ItemListener() {

        };
        verbList = findViewById(R.id.listNote);


        // The loader footer is inflated without a parent; reloadTask adds it to the list and
        // removes it again.
        footerView = LayoutInflater.from(this).inflate(R.layout.progress_loader, null);

        handler = new Handler();
        // The list is created before the adapter, which receives this same instance, so later
        // additions in reloadTask show up after a notify.
        phrases = new ArrayList<NoteItem>();
        adapter = new VerbListAdapter(this, R.layout.verblist_item_rv,
                phrases, itemListener);
        verbList.setAdapter(adapter);

        // The same view serves as the list's empty view and as the text that reloadTask sets to
        // the label for the current filter.
        emptyView = findViewById(R.id.empty_item_view);
        emptyText = findViewById(R.id.empty_item_view);

        verbList.setEmptyView(emptyView);


        verbList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The listener returns false, so the list still handles scrolling and item clicks
                // after the ad helper sees the touch.
                AdUtils.handleTouch((Activity) context);
                return false;
            }
        });
        verbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap is ignored while speech is playing; non-breaking spaces are replaced with
                // plain spaces before the text is spoken.
                if (!speechPlayer.isSpeaking())
                    if (!PreferenceStore.getBoolean(context, "pref_PREF_DISPLAY_IN_REVIEW", true)) {
                        speechPlayer.speak(view, ((NoteItem) phrases.get(i)).getPrimaryText().replace("\u00A0", " "));

                    } else {
                        speechPlayer.speak(view, ((NoteItem) phrases.get(i)).getSecondaryText().replace("\u00A0", " "));
                    }
            }
        });


        loadVerbs();
        initAds(this);

        // The first fill of the list is delayed 200 ms after setup, the same delay the filter menu
        // uses.
        handler.postDelayed(reloadTask, 200);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
