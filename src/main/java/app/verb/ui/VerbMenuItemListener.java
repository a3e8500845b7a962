/*
 * Handles choices from a verb row's popup menu, using the row values held by its VerbMenuListener.
 * Studied and favourite each write the opposite of the captured flag, then send the adapter's
 * broadcast. Copy puts "spanish\n - english" on the clipboard and shows a toast. Details opens the
 * verb details screen for a result.
 */
package app.verb.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.bratedex.app.verb.spanish.Activity.MainActivity;
import com.bratedex.app.verb.spanish.Activity.ShowVerbDetailsFromNotificationActivity;
import com.bratedex.app.verb.spanish.R;

import app.verb.util.AppDatabase;
import app.verb.util.FavoriteStore;

class VerbMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	final VerbMenuListener listener;

	VerbMenuItemListener(VerbMenuListener listener) {

		this.listener = listener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.menu_studied:

			// A remembered value of 1 becomes false; any other value, such as 0, becomes true.
			boolean isRemember = listener.remembered != 1;

			AppDatabase.getInstance().setRemembered(listener.id, isRemember);

			this.listener.adapter.sendColorBroadcast();

			return true;

		case R.id.menu_favorite:

			boolean flagStat = listener.flag != 1;

			FavoriteStore.setFavorite(listener.id, flagStat, listener.adapter.context);

			listener.adapter.sendColorBroadcast();

			return true;

		case R.id.menu_copy:

			// The clipboard and clip are kept in the adapter's fields rather than in locals.
			listener.adapter.clipboard = (ClipboardManager) listener.adapter.context
					.getSystemService(Context.CLIPBOARD_SERVICE);

			String copiedText = listener.spanish + "\n - " + listener.english;

			listener.adapter.clip = ClipData.newPlainText("text", copiedText);

			listener.adapter.clipboard.setPrimaryClip(listener.adapter.clip);

			Toast.makeText(listener.adapter.context, "Text Copied",
					Toast.LENGTH_SHORT).show();

			return true;

		case R.id.menu_details:

			Intent intent = new Intent(listener.adapter.context,
					ShowVerbDetailsFromNotificationActivity.class);

			Bundle bundle = new Bundle();

			bundle.putInt("VERB_ID", listener.id);

			bundle.putString("VERB_EN", listener.english);

			bundle.putString("VERB_Spanish", listener.spanish);

			intent.putExtras(bundle);

			// The adapter's context must be a MainActivity here, or the cast throws; 100 is the
			// request code the activity sees in its result callback.
			MainActivity activity = (MainActivity) listener.adapter.context;
			activity.startActivityForResult(intent, 100);
			return true;

		}

		// Menu ids not listed above are also reported as handled.
		return true;
	}

}
