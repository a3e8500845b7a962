/*
 * Looks up a drawable by name at runtime; getIdentifier returns 0 when no drawable has that name,
 * and the button then shows no image.
 */
package util;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Puts the image of a language, the drawable named after it (e.g. "english"), on a button.
 */
public class ImageButtonHelper {

    public static void setLanguageImage(ImageButton button, String language) {
        Context context = button.getContext();
        button.setImageResource(context.getResources().getIdentifier(language, "drawable", context.getPackageName()));
    }
}
