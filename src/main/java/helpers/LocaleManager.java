/*
 * Process-wide singleton that takes the locale from the system resources, the device's first
 * configured locale, and sets it as the Java default or on a context's resources.
 */
package helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's locale, which is the device's, applied to a screen's resources.
 */
public class LocaleManager {

    private static LocaleManager instance;

    public static synchronized LocaleManager getInstance() {
        if (instance == null) instance = new LocaleManager();
        return instance;
    }

    public Locale getLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public void setLocale(Context context) {
        Locale.setDefault(getLocale());
    }

    public void updateResources(Context context) {
        Resources resources = context.getResources();
        // A copy is edited so the resources' current configuration is not changed before
        // updateConfiguration applies the new one.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
