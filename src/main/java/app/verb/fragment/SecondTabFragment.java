/*
 * A TabFragment reading column subjunctive of the verb's row, built by withVerb from the verb id.
 */
package app.verb.fragment;

/**
 * The subjunctive tenses of the verb.
 */
public class SecondTabFragment extends TabFragment {

    public static SecondTabFragment newInstance(int verbId) {
        return withVerb(new SecondTabFragment(), verbId);
    }

    @Override
    String column() {
        return "subjunctive";
    }
}
