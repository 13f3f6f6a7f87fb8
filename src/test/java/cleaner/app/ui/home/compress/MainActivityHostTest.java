/*
 * Provides start(), which the other home tests use to build MainActivityHost whether or not its
 * home tab's query fails. It also checks switching to the news tab and replacing the pager's
 * pages. Tab state is read both from the pager's current item and from each tab menu's isSelected
 * flag.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanManager;
import ac.fiikiac.vlg.joxoog.compress.InformationFragment;
import ac.fiikiac.vlg.joxoog.compress.PersonalSettingFragment;

import android.database.sqlite.SQLiteException;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityHostTest {

    /**
     * The main screen, up to where its home tab stops at the database (the hidden SQL).
     */
    static MainActivityHost start() {
        CleanManager.sInstance = null; // it would keep an earlier test's application
        ActivityController<MainActivityHost> controller = Robolectric.buildActivity(MainActivityHost.class);
        // setup runs create, start and resume; without EmptyDatabase the home tab's query throws
        // here, yet the controller still holds the activity for the caller.
        try {
            controller.setup();
        } catch (SQLiteException expected) {
        }
        return controller.get();
    }

    @Test
    public void newsTabShowsTheInformationFragment() {
        EmptyDatabase.install();
        MainActivityHost host = start();
        assertEquals(MainActivityHost.TAB_HOME, host.mViewPager.getCurrentItem());
        assertTrue(host.mTabMenuBar.mTabMenus.get(0).isSelected);

        host.navigateNewsTab();
        // The tab change is posted, so the looper must idle before the pager is read.
        shadowOf(host.getMainLooper()).idle();
        assertEquals(MainActivityHost.TAB_NEWS, host.mViewPager.getCurrentItem());
        assertTrue(host.mTabMenuBar.mTabMenus.get(1).isSelected);
        assertFalse(host.mTabMenuBar.mTabMenus.get(0).isSelected);
        InformationFragment news = host.mInformationFragment;
        assertTrue(news.isAdded());
        assertEquals(View.VISIBLE, news.getView().getVisibility());
        // Leaving the home tab clears the home fragment's selected flag.
        assertFalse(host.mHomeFragment.isSelectHome);

        // pages handed in anew take the place of those shown
        PersonalSettingFragment personal = PersonalSettingFragment.newInstance();
        host.mPagerAdapter.refreshData(new ArrayList<>(host.mPagerAdapter.tabTitleList), Arrays.asList(host.mHomeFragment, news, personal));
        shadowOf(host.getMainLooper()).idle();
        // The new page is added only once the posted pager update has run.
        assertTrue(personal.isAdded());
    }
}
