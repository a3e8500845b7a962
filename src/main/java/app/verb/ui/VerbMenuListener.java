/*
 * Opens a verb row's popup menu and sets its entries from the row values captured when the row was
 * bound. Menu selections go to a VerbMenuItemListener that reads these same fields.
 */
package app.verb.ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.bratedex.app.verb.spanish.R;

class VerbMenuListener implements View.OnClickListener {
	final VerbListAdapter2 adapter;

	final int remembered;

	final int flag;

	final int id;

	final String spanish;

	final String english;

	VerbMenuListener(VerbListAdapter2 adapter, int remembered, int flag, int id,
					 String spanish, String english) {

		this.adapter = adapter;

		this.remembered = remembered;
		this.flag = flag;
		this.id = id;
		this.spanish = spanish;
		this.english = english;
	}

	@Override
	public void onClick(View v) {
		final PopupMenu popup = new PopupMenu(adapter.context, v);
		popup.inflate(R.menu.verb_row_menu);

		// Setup menu item selection
		if (remembered == 1) {
			// This relies on the menu resource's order: item 0 is the studied toggle and item 2 is
			// the favourite entry.
			popup.getMenu().getItem(0).setChecked(true);
		} else {
			popup.getMenu().getItem(0).setChecked(false);
		}

		// The favourite entry's title offers removal when flag is 1, and addition otherwise.
		if (flag == 1) {
			popup.getMenu().getItem(2)
					.setTitle(adapter.context.getString(R.string.remove_favorite));
		} else {
			popup.getMenu().getItem(2)
					.setTitle(adapter.context.getString(R.string.add_favorite));
		}

		popup.show();

		popup.setOnMenuItemClickListener(new VerbMenuItemListener(this));
	}
}
