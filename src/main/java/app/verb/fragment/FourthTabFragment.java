/*
 * A TabFragment reading column nonfinite of the verb's row; it takes only the verb id as argument.
 */
package app.verb.fragment;

/**
 * The non-finite forms of the verb.
 */
public class FourthTabFragment extends TabFragment {

    public static FourthTabFragment newInstance(int verbId) {
        return withVerb(new FourthTabFragment(), verbId);
    }

    @Override
    String column() {
        return "nonfinite";
    }
}
