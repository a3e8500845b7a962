/*
 * Shows the compound column of a verb like the other tabs, and adds the note editor that the
 * shared tab layout carries. The note arrives as a fragment argument and fills the field. The Save
 * button writes the trimmed text to the verb's row through FavoriteStore.
 */
package app.verb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.bratedex.app.verb.spanish.R;

import app.verb.util.FavoriteStore;

/**
 * The compound tenses of the verb, and the user's note on it, which the Save button stores.
 */
public class FifthTabFragment extends TabFragment {

    public static FifthTabFragment newInstance(int verbId, String note) {
        // withVerb must run first: it sets a new arguments bundle, so a note put in before it
        // would be lost.
        FifthTabFragment fragment = withVerb(new FifthTabFragment(), verbId);
        fragment.requireArguments().putString("note", note);
        return fragment;
    }

    @Override
    String column() {
        return "compound";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final EditText noteText = view.findViewById(R.id.note_text);
        noteText.setText(requireArguments().getString("note"));
        noteText.setVisibility(View.VISIBLE);
        View saveButton = view.findViewById(R.id.save_note);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a note of only spaces is stored as an empty string, which
                // FavoriteStore.hasNote counts as no note.
                FavoriteStore.setNote(verbId(), noteText.getText().toString().trim(), requireContext());
                Toast.makeText(requireContext(), "Note saved", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
