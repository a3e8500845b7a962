/*
 * Base screen whose helpers open the shared database, creating it from the asset on first use, and
 * show the layout's banner through AdUtils.
 */
package base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.verb.util.AdUtils;
import app.verb.util.AppDatabase;

/**
 * Base of the review screen: opens the verb database and sets up the ads.
 */
public class BaseActivity extends AppCompatActivity {

    protected void loadVerbs() {
        AppDatabase.getInstance().getDatabase(this);
    }

    protected void initAds(Activity activity) {
        AdUtils.showInterstitial(activity);
    }
}
