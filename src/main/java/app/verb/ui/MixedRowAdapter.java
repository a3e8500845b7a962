/*
 * Shows a review list that mixes section headers and verb rows from one list of ListRowItem. Each
 * item's isHeader() picks its view type, and that type picks both the layout to inflate and the
 * text views to fill. The theme setting is read once, in the constructor, so a theme change only
 * shows in a new adapter.
 */
package app.verb.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratedex.app.verb.spanish.R;

import java.util.ArrayList;

import app.verb.model.ListRowItem;

public class MixedRowAdapter extends ArrayAdapter<ListRowItem> {

	private ArrayList<ListRowItem> rows;
	Context context;

	/**
	 * Theme preference value cached at construction; "2" selects the dark verb-row layout, and any
	 * other value selects the light one.
	 */
	String themeSetting;

	public MixedRowAdapter(Context context, int textViewResourceId,
						   ArrayList<ListRowItem> rowItems) {
		super(context, textViewResourceId, rowItems);
		this.context = context;
		this.rows = rowItems;

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		String themePrefKey = "theme_preference_updated";

		themeSetting = prefs.getString(themePrefKey, "1");
	}

	@Override
	public int getItemViewType(int position) {

		// Type 0 is a header and type 1 is a verb row, so getViewTypeCount must stay at 2 for the
		// list to recycle views of the matching type.
		return rows.get(position).isHeader() ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int type = getItemViewType(position);

		// A recycled convertView already has the layout for this type, because recycling is per
		// view type; only a new view needs inflating.
		if (convertView == null) {

			int layout = 0;

			if (type == 0) {
				layout = R.layout.review_header_row;
			} else {

				if (themeSetting.equals("1")) {
					layout = R.layout.review_verb_row;
				} else if (themeSetting.equals("2")) {
					layout = R.layout.review_verb_row_dark;
				} else {
					layout = R.layout.review_verb_row;
				}

			}

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = mInflater.inflate(layout, parent, false);
		}

		// set row properties
		ListRowItem row = this.rows.get(position);

		// Header rows fill only header_text; verb rows fill the title and description views, which
		// exist only in the verb-row layouts.
		if (type == 0) {

			TextView title = convertView.findViewById(R.id.header_text);

			title.setText(row.getHeaderTitle());

		} else {

			TextView txtTitle = convertView
					.findViewById(R.id.verb_english_text_2);

			txtTitle.setText(row.getTitle());

			TextView txtDescription = convertView
					.findViewById(R.id.verb_cether_text_2);

			txtDescription.setText(row.getDescription());

		}

		return convertView;
	}
}
