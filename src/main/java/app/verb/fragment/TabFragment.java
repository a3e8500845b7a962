/*
 * Base of the details tabs: a factory stores the verb id in the fragment's arguments. onCreateView
 * then inflates the shared tab layout and fills its conjugation text from the column the subclass
 * names, read from the verb's row.
 */
package app.verb.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratedex.app.verb.spanish.R;

import app.verb.util.AppDatabase;

/**
 * One tab of the details screen: the verb's conjugations that the tab's column of table verb holds.
 */
public abstract class TabFragment extends Fragment {

    /**
     * Keeping the id in the arguments rather than a field lets it survive when the system
     * re-creates the fragment with its no-argument constructor.
     */
    static <T extends TabFragment> T withVerb(T fragment, int verbId) {
        Bundle args = new Bundle();
        args.putInt("verbId", verbId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The column of table verb that this tab shows.
     */
    abstract String column();

    int verbId() {
        return requireArguments().getInt("verbId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        Cursor cursor = AppDatabase.getInstance().getDatabase(requireContext()).rawQuery(
                "SELECT " + column() + " FROM verb WHERE _id = ?", new String[]{String.valueOf(verbId())});
        // When no row has the id, the conjugation view keeps the text the layout gives it.
        if (cursor.moveToFirst()) {
            ((TextView) view.findViewById(R.id.conjugation)).setText(cursor.getString(0));
        }
        cursor.close();
        return view;
    }
}
