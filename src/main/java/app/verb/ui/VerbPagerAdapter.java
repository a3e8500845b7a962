/*
 * Supplies the five fixed tabs of a verb's detail pager. Each tab fragment is built on first
 * request from the verb id and then kept in its own field, so later getItem calls return the same
 * instance. The fifth tab also needs a String from args at index 4, so args must hold at least
 * five entries. Titles come from the titles list by position.
 */
package app.verb.ui;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.verb.fragment.FifthTabFragment;
import app.verb.fragment.FirstTabFragment;
import app.verb.fragment.FourthTabFragment;
import app.verb.fragment.SecondTabFragment;
import app.verb.fragment.ThirdTabFragment;

public class VerbPagerAdapter extends FragmentPagerAdapter {
    ArrayList args;
    ArrayList titles;

    int verbId;

    FirstTabFragment firstFragment;
    SecondTabFragment secondFragment;
    ThirdTabFragment thirdFragment;
    FourthTabFragment fourthFragment;
    FifthTabFragment fifthFragment;

    int groupId;

    final SparseArray fragmentCache = new SparseArray();

    public VerbPagerAdapter(FragmentManager fm, ArrayList titles, ArrayList args, int groupId,
                            int verbId) {
        // In this mode only the visible tab is resumed; the other tabs are held no higher than
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        firstFragment = null;
        secondFragment = null;
        thirdFragment = null;
        fourthFragment = null;
        fifthFragment = null;
        this.args = args;
        this.titles = titles;
        this.groupId = groupId;
        this.verbId = verbId;
    }

    @Override
    public int getCount() {
        // The count is fixed at 5 no matter how long titles or args are; getItem handles positions
        // 0 to 4.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of titles get a null title.
        if (position < titles.size()) return (CharSequence) titles.get(position);
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
        case 0:
            if (firstFragment == null)
                firstFragment = FirstTabFragment.newInstance(verbId);
            return firstFragment;

        case 1:
            if (secondFragment == null)
                secondFragment = SecondTabFragment.newInstance(verbId);
            return secondFragment;

        case 2:
            if (thirdFragment == null)
                thirdFragment = ThirdTabFragment.newInstance(verbId);
            return thirdFragment;

        case 3:
            if (fourthFragment == null)
                fourthFragment = FourthTabFragment.newInstance(verbId);
            return fourthFragment;

        case 4:
            if (fifthFragment == null)
                fifthFragment = FifthTabFragment.newInstance(verbId, (String) args.get(4));
            return fifthFragment;
        }
        return null;
    }
}
