/*
 * Opens the personal tab through its tab menu and checks PersonalSettingFragment's header and the
 * labels of its three entries. It checks that each entry's click tries to navigate and that no
 * banner view was added. EmptyDatabase lets the main screen start fully, so the tab can be chosen.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.PersonalSettingFragment;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.allmaster.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void personalTabShowsItsThreeEntriesAndNoBanner() {
        EmptyDatabase.install();
        MainActivityHost host = MainActivityHostTest.start();
        PersonalSettingFragment me = host.mPersonalSettingFragment;

        // choosing the tab runs fragmentSelect: the ad stand-in's banner loader has none for mBannerLayout
        host.mTabMenuBar.mTabMenus.get(MainActivityHost.TAB_PERSONAL).performClick();
        assertEquals(MainActivityHost.TAB_PERSONAL, host.mViewPager.getCurrentItem());
        assertEquals(0, me.mBannerLayout.getChildCount());

        assertEquals(app.getString(R.string.personal_setting), me.personalHeader.getHeaderTitle().getText().toString());
        // The header's left button is hidden on this tab.
        assertEquals(View.GONE, me.personalHeader.mLeft.getVisibility());
        int[] labels = {R.string.personal_set, R.string.personal_feedback, R.string.personal_about};
        LinearLayout[] entries = {me.personalSet, me.personalFeedback, me.personalAbout};
        for (int i = 0; i < 3; i++) {
            // An entry's label is its second child; the first child is not checked.
            assertEquals(app.getString(labels[i]), ((TextView) entries[i].getChildAt(1)).getText().toString());
            // each opens its screen by a route that is a hidden string
            LinearLayout entry = entries[i];
            assertThrows(HandlerException.class, entry::performClick);
            // Idling after each click lets anything the failed navigation posted run before the
            // next entry is tried.
            shadowOf(app.getMainLooper()).idle();
        }
    }
}
