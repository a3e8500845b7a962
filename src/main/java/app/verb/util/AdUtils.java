/*
 * Static helpers shared by the screens: one formats row text, and the others show again the banner
 * that a layout holds under id adView.
 */
package app.verb.util;

import android.app.Activity;
import android.view.View;

import com.bratedex.app.verb.spanish.R;

/**
 * Text of the rows, and the ad hooks. No ad service runs here: an ad is the screen's banner, the
 * AdView stand-in in stubs/.
 */
public class AdUtils {

    /**
     * The text a row shows: its words joined by non-breaking spaces, so a short phrase is not
     * broken across lines.
     */
    public static String formatText(String text) {
        return text == null ? "" : text.replace(' ', '\u00A0');
    }

    public static void handleTouch(Activity activity) {
        showInterstitial(activity);
    }

    /**
     * Shows the screen's banner again, if the screen has one.
     */
    public static void showInterstitial(Activity activity) {
        View banner = activity.findViewById(R.id.adView);
        // A layout without that id yields null, and then nothing happens.
        if (banner != null) banner.setVisibility(View.VISIBLE);
    }
}
