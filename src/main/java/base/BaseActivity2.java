/*
 * Base screen giving a fixed order of setup calls: setupScreen hides the ads through the hideAds
 * hook, and setupBanner later passes the adView id to the showAds hook.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import com.bratedex.app.verb.spanish.R;

/**
 * Base of the details screen with its ad banner. No ad service runs here: the banner is the AdView
 * stand-in, hidden while the screen is set up and shown once set up, as a loaded ad would be.
 */
public class BaseActivity2 extends AppCompatActivity {

    /**
     * Both hooks are empty here, so these calls do something only in a subclass that overrides
     * them.
     */
    protected void setupScreen() {
        hideAds();
    }

    protected void setupBanner() {
        showAds(R.id.adView);
    }

    /**
     * Nothing to load: AdUtils.showInterstitial shows the banner again.
     */
    protected void setupInterstitial() {
    }

    /**
     * Hook for a screen whose banner goes; the screen hides its views.
     */
    protected void hideAds() {
    }

    /**
     * Hook for a screen whose banner, the view with id banner, comes back.
     */
    protected void showAds(int banner) {
    }
}
