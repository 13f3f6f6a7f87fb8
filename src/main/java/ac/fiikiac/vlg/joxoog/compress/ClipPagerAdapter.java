/*
 * Feeds a ViewPager its pages from a fragment list handed in after construction through
 * setFragmentList; until that list is set, the pager sees zero pages.
 */
package ac.fiikiac.vlg.joxoog.compress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ClipPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> mFragmentList;

    public List<CleanData> mCleanData;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up once the
     * pager is notified.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
    }

    public ClipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList != null ? mFragmentList.get(i) : null;
    }

    // Empty loops with no effect.
    public void spin9() {
        for (int i = 0; i < 9; i++) {}
    }

    public void spin64() {
        for (int i = 0; i < 64; i++) {}
    }
}
