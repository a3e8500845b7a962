/*
 * A TabFragment reading column indicative of the verb's row; the other tabs differ only in their
 * column.
 */
package app.verb.fragment;

/**
 * The indicative tenses of the verb.
 */
public class FirstTabFragment extends TabFragment {

    public static FirstTabFragment newInstance(int verbId) {
        return withVerb(new FirstTabFragment(), verbId);
    }

    @Override
    String column() {
        return "indicative";
    }
}
