/*
 * Shows the conjugation screen for one verb whose id and two labels arrive as intent extras, with
 * five tabs served by VerbPagerAdapter and a TabLayout bound to the ViewPager. onCreate picks
 * theme and layout from a saved preference, hands a fixed integer list to ConfigManager, calls the
 * native service, then wires the buttons and reads the verb's stored status to set the first icons
 * and flags. Clicks toggle the favorite flag through FavoriteStore and the studied flag through
 * AppDatabase, keeping each icon in step with its boolean. The adHidden flag, set by hideAds and
 * cleared by showAds, makes the next back action show an interstitial instead of leaving.
 */
package com.bratedex.app.verb.spanish.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratedex.app.verb.spanish.R;
import com.bratedex.app.verb.spanish.Utils.MyJNIService;

import java.util.ArrayList;

import app.verb.ui.VerbPagerAdapter;

import base.BaseActivity2;

import app.verb.util.AdUtils;
import app.verb.util.AppDatabase;
import helpers.ConfigManager;
import app.verb.util.FavoriteStore;
import helpers.VerbStatus;

public class ShowVerbDetailsFromNotificationActivity extends BaseActivity2 implements View.OnClickListener {

    ViewPager viewPager;
    ArrayList tabTitles;
    ArrayList tabSubtitles;
    VerbPagerAdapter pagerAdapter;
    int verbId;
    /**
     * Mirrors the stored favorite state; it starts false and is set true in onCreate only when
     * FavoriteStore reports the verb as a favorite.
     */
    boolean favorited;
    boolean studied = false;
    /**
     * True after hideAds and false after showAds or after an interstitial has been shown; both
     * back paths read it.
     */
    boolean adHidden = false;

    ImageButton previousButton;
    ImageButton favoriteButton;
    ImageButton backButton;
    Context context;
    TextView titleText;
    ImageButton studiedButton;

    @Override
    protected void hideAds() {
        super.hideAds();
        // The banner may be absent from the current layout, so the null check keeps the flag
        // update reachable either way.
        View banner = findViewById(R.id.adView);
        if (banner != null) banner.setVisibility(View.GONE);
        adHidden = true;
    }

    @Override
    protected void showAds(int layout) {
        super.showAds(layout);
        View banner = findViewById(R.id.adView);
        if (banner != null) banner.setVisibility(View.VISIBLE);
        adHidden = false;
    }

    @Override
    public void onBackPressed() {
        // With ads hidden, the first back press shows an interstitial and clears the flag, so a
        // second press reaches the default back handling.
        if (adHidden) {
            AdUtils.showInterstitial(this);
            adHidden = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same rule as onBackPressed, except that leaving is done with finish.
            case R.id.back: {
                if (adHidden) {
                    AdUtils.showInterstitial(this);
                    adHidden = false;
                } else {
                    finish();
                }
            }
            break;
            case R.id.favorite: {
                // The icon, the in-memory flag and the stored value are switched together, so the
                // next tap reads a flag that matches what was saved.
                if (favorited) {
                    favorited = false;
                    favoriteButton.setImageResource(R.drawable.ic_keyboard_arrow_right_white_24dp1);
                    FavoriteStore.setFavorite(verbId, false, context);
                } else {
                    favorited = true;
                    favoriteButton.setImageResource(R.drawable.ic_keyboard_arrow_right_white_24dp2);
                    FavoriteStore.setFavorite(verbId, true, context);
                }
            }
            break;
            case R.id.previous: {
                // Jumps to the last page the adapter reports, count minus one.
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            }
            break;
            case R.id.StudiedButton: {
                // Each branch updates the icon, the flag and the database row, then names the verb
                // from the title text in a short toast.
                if (studied) {
                    studiedButton.setImageResource(R.drawable.baseline_favorite_border_black_24dp);
                    studied = false;
                    AppDatabase.getInstance()
                            .setRemembered(verbId, false);
                    Toast.makeText(ShowVerbDetailsFromNotificationActivity.this, "\"" + titleText.getText() + "\" is set NOT STUDIED!", Toast.LENGTH_SHORT).show();
                } else {
                    studiedButton.setImageResource(R.drawable.baseline_favorite_black_24dp1);
                    studied = true;
                    AppDatabase.getInstance()
                            .setRemembered(verbId, true);
                    Toast.makeText(ShowVerbDetailsFromNotificationActivity.this, "\"" + titleText.getText() + "\" is set STUDIED!", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Value "2" selects the dark theme; any other value, including the default "1", selects
        // the light one. setTheme runs before setContentView so the inflated views take the chosen
        // style.
        String theme = defaultSharedPreferences.getString("theme_preference_updated", "1");
        if (theme.equals("2")) {
            setTheme(R.style.AppTheme_Dark);
            setContentView(R.layout.activity_show_verb_details_from_notification);
        } else {
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_show_verb_details);
        }


        int[] configValues = new int[]{234, 43, 67, 7872, 74, 934, 894, 754, 854, 7658, 876, 278, 1478, 325, 756};
        ArrayList<Integer> list = new ArrayList<>();
        for (int i : configValues) {
            list.add(i);
        }
        // The fixed list is handed to ConfigManager before any screen setup.
        ConfigManager.getInstance().setValues(list);

        byte[] bJNI = new byte[30];
        for (int i = 0; i < 30; i++) {
            bJNI[i] = (byte) (i << i);
        }
        // The results of the native calls are not used
        try {
            MyJNIService.getInstance().run2(bJNI);
            MyJNIService.getInstance().run1(bJNI);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // context is stored before the setup calls and before the FavoriteStore reads below that
        // take it.
        context = this;
        setupScreen();
        setupBanner();
        setupInterstitial();

        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(this);
        favoriteButton = findViewById(R.id.favorite);
        favoriteButton.setOnClickListener(this);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        titleText = findViewById(R.id.title);
        studiedButton = findViewById(R.id.StudiedButton);
        studiedButton.setOnClickListener(this);
        studiedButton.setVisibility(View.VISIBLE);

        String verb_en = "";
        String verb_spanish = "";

        // Without extras, verbId keeps its default 0 and both labels stay empty strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            verbId = bundle.getInt("VERB_ID");
            verb_en = bundle.getString("VERB_EN");
            verb_spanish = bundle.getString("VERB_Spanish");
        }

        // The title is built as spanish label, then the translation in parentheses.
        titleText.setText(verb_spanish + "(" + verb_en + ")");

        tabTitles = new ArrayList();
        tabSubtitles = new ArrayList();

        // One status read drives three controls: favorite icon and flag, previous icon when the
        // verb is in history, and studied icon and flag.
        VerbStatus verbStatus = FavoriteStore.getStatus(verbId, context);
        if (verbStatus.isFavorite()) {
            favoriteButton.setImageResource(R.drawable.ic_keyboard_arrow_right_white_24dp2);
            favorited = true;
        }

        if (verbStatus.isInHistory()) {
            previousButton.setImageResource(R.drawable.ic_keyboard_arrow_left_white_24dp);
        }

        // Both branches set studied explicitly, so the flag always matches the icon chosen here.
        if (verbStatus.isStudied()) {
            studiedButton.setImageResource(R.drawable.baseline_favorite_black_24dp1);
            studied = true;
        } else {
            studiedButton.setImageResource(R.drawable.baseline_favorite_border_black_24dp);
            studied = false;
        }


        // The tab order here fixes which page each title labels in the TabLayout.
        tabTitles.add(getString(R.string.indicative));
        tabTitles.add(getString(R.string.subjunctive));
        tabTitles.add(getString(R.string.imperative));
        tabTitles.add(getString(R.string.non_finite));
        tabTitles.add(getString(R.string.compound_tenses));



        // Only the fifth tab gets a subtitle, the verb's stored note; the other four get empty
        // strings so both lists stay the same length.
        tabSubtitles.add("");
        tabSubtitles.add("");
        tabSubtitles.add("");
        tabSubtitles.add("");
        tabSubtitles.add(verbStatus.getNote());

        // The title and subtitle lists and the verb id go to the adapter, which builds the pages.
        pagerAdapter = new VerbPagerAdapter(getSupportFragmentManager(), tabTitles, tabSubtitles, 0, verbId);

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager runs after setAdapter so the tabs take their labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
