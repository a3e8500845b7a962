/*
 * Builds this tab's fragment for a given verb id and gives "imperative" as its column name.
 */
package app.verb.fragment;

/**
 * The imperative of the verb.
 */
public class ThirdTabFragment extends TabFragment {

    public static ThirdTabFragment newInstance(int verbId) {
        return withVerb(new ThirdTabFragment(), verbId);
    }

    @Override
    String column() {
        return "imperative";
    }
}
