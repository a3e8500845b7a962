/*
 * Plain holder of a search row's two text views, with no behavior.
 */
package app.verb.holder;

import android.widget.TextView;

/**
 * The views of a search result row.
 */
public class SearchViewHolder {
    public TextView translationText;
    public TextView spanishText;
}
