/*
 * FragmentPagerAdapter that pages through a list of fragments with matching tab titles. It keeps
 * its own copies of both lists, and refreshData replaces them and calls notifyDataSetChanged.
 * getItemId and getItemPosition are overridden so that newly supplied fragments are shown instead
 * of cached ones being reused.
 */
package ac.fiikiac.vlg.joxoog.compress;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<String> tabTitleList = new ArrayList<>();

    /**
     * The title and fragment lists are indexed in parallel. getCount uses the fragment list, so a
     * shorter title list makes getPageTitle throw.
     */
    public List<Fragment> fragmentArrayList = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    public TabPagerAdapter(FragmentManager fm, @NonNull List<String> tabTitles,
                           @NonNull List<Fragment> fragments) {
        super(fm);
        tabTitleList.addAll(tabTitles);
        fragmentArrayList.addAll(fragments);
    }

    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragmentArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the fragment's identity, so a new fragment at the same position gets a new
        // id and is not swapped for the one cached under the old id.
        return System.identityHashCode(fragmentArrayList.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragmentArrayList.indexOf(object);
        // Fragments no longer in the list report POSITION_NONE, so the pager removes them after
        // notifyDataSetChanged; fragments that remain report their current index.
        return position >= 0 ? position : POSITION_NONE;
    }

    /*
     * Tab标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }


    public void refreshData(List<String> tabTitles, List<Fragment> fragments) {
        // Null input keeps the current pages; an empty list clears them.
        if (tabTitles == null || fragments == null) {
            return;
        }
        tabTitleList.clear();
        fragmentArrayList.clear();
        tabTitleList.addAll(tabTitles);
        fragmentArrayList.addAll(fragments);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so the pager only sees changes made through it after
     * notifyDataSetChanged.
     */
    public List<Fragment> getFragmentList() {
        return fragmentArrayList;
    }

    public void spinIdle45() {
        for (int i = 0; i < 45; i++) {
        }
    }

    public void spinIdle73() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void spinIdle80() {
        for (int i = 0; i < 80; i++) {
        }
    }
}
