/*
 * Returns a new context whose configuration has the device locale from LocaleManager; the context
 * passed in keeps its own configuration.
 */
package helpers;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Gives a screen a context in the app's locale.
 */
public class LocaleWrapper {

    public static Context wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(LocaleManager.getInstance().getLocale());
        return context.createConfigurationContext(configuration);
    }
}
