/*
 * Plain holder of a verb row's views: its two texts, the favorite image and the more button, with
 * no behavior.
 */
package app.verb.holder;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a verb list row.
 */
public class VerbViewHolder {
    public TextView spanishText;
    public TextView translationText;
    public ImageView favimage;
    public ImageButton verbmore;
}
