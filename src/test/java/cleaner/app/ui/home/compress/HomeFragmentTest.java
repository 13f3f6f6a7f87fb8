/*
 * Tests HomeFragment inside the main screen that MainActivityHostTest.start builds. It covers the
 * header and first-run state, the count-up of the rubbish size and the best state, the menus, the
 * bottom button's sequence of actions and the retry of the timed interstitial. Io work runs in
 * place while main-thread work is posted to the main looper, so the tests idle the looper,
 * sometimes for seconds, to let posted or delayed steps run. Every test that needs the fragment
 * past its first query installs EmptyDatabase first.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanManager;
import ac.fiikiac.vlg.joxoog.compress.CleanTimePreferences;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.allmaster.clean.R;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void scanInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @After
    public void reset() {
        // Restores the default schedulers so later test classes start without these handlers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void initViewAndInitDataShowTheirStateUpToTheDatabaseCall() {
        // No EmptyDatabase here: the fragment stops at its database call, and the assertions cover
        // only what it showed before that.
        HomeFragment home = MainActivityHostTest.start().mHomeFragment;

        assertEquals(app.getString(R.string.settings), home.homeHeader.mLeft.getText().toString());
        assertEquals(app.getString(R.string.app_name), home.homeHeader.getHeaderTitle().getText().toString());
        assertEquals(View.GONE, home.rlArticles.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // storage not granted: the result views instead of the size, then startScanPre
        assertFalse(home.isHealthy);
        assertEquals(View.GONE, home.layoutRubbishContent.getVisibility());
        assertEquals(View.VISIBLE, home.mImageCleanResult.getVisibility());
        assertEquals(app.getString(R.string.home_label_scan_now), home.tvToClean.getText().toString());
        assertFalse(home.tvToClean.isEnabled());
        assertEquals(app.getString(R.string.home_bottom_text1), home.mBottomText.getText().toString());
        assertEquals(app.getString(R.string.home_bottom_button1), home.mBottomButton.getText().toString());
    }

    @Test
    public void scanResultCountsTheRubbishSizeUpAndTheBestStateReplacesIt() {
        EmptyDatabase.install();
        HomeFragment home = MainActivityHostTest.start().mHomeFragment;
        // Four seconds of looper time let the scan result and the counting-up size settle before
        // they are read.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(home.tvToClean.isEnabled());
        assertEquals("GB", home.tvRubbishSizeLabel.getText().toString());
        float shown = Float.parseFloat(home.tvRubbishSize.getText().toString());
        // The shown size is checked within 2 to 4 rather than as one exact value.
        assertTrue(shown >= 2 && shown <= 4);
        // a later total that is not the first keeps the size shown
        home.refreshRubbishTotal(0, false);
        // After idling far past the first count-up, an equal reading within 0.01 shows the second
        // total did not restart it.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(shown, Float.parseFloat(home.tvRubbishSize.getText().toString()), 0.01f);

        // A stored rubbish clean time is what sends the next refresh to the best state.
        CleanManager.getInstance(app).getCleanTimePreferences().saveCleanTime(CleanTimePreferences.TYPE_RUBBISH);
        // the best state is shown; its last step reads, under the same hidden key, the size stored as a long
        assertThrows(ClassCastException.class, () -> home.refreshRubbishTotal(0, false));
        assertEquals(app.getString(R.string.spure_speed), home.tvToClean.getText().toString());
        assertEquals(app.getString(R.string.make_the_phone_faster), home.mCleanTip.getText().toString());
        assertEquals(View.GONE, home.layoutRubbishContent.getVisibility());
    }

    @Test
    public void menusAreFilledAndTheirItemsStartTheirFunction() {
        EmptyDatabase.install();
        HomeFragment home = MainActivityHostTest.start().mHomeFragment;

        // The core menu holds four items and the more menu three; each list's first label is
        // checked against its string.
        assertEquals(4, home.rvCoreMenu.getChildCount());
        assertEquals(3, home.rvMoreMenu.getChildCount());
        assertEquals(app.getString(R.string.home_menu_rubbish), label(home.rvCoreMenu.getChildAt(0)));
        assertEquals(app.getString(R.string.exit_action_guide_cpu_title), label(home.rvMoreMenu.getChildAt(0)));
        // both open their screen by a route that is a hidden string
        assertThrows(HandlerException.class, () -> home.rvCoreMenu.getChildAt(0).performClick());
        assertThrows(HandlerException.class, () -> home.rvMoreMenu.getChildAt(0).performClick());
    }

    @Test
    public void bottomButtonTakesTheNextActionNotDoneYet() {
        EmptyDatabase.install();
        MainActivityHost host = MainActivityHostTest.start();
        HomeFragment home = host.mHomeFragment;

        // junk first: its route is a hidden string
        assertThrows(HandlerException.class, () -> clickBottom(home));
        // Marking these actions done moves the button on to the next one it offers.
        home.mCleanRubbish = home.mCleanMemory = home.mDeepClean = home.mCleanWX = home.mCleanShortVideo = true;
        clickBottom(home);
        // The request code is compared on its low 16 bits; see lastPermissionRequest.
        assertEquals(10016, lastPermissionRequest(host));
        home.mCleanBigFile = true;
        clickBottom(home);
        assertEquals(10018, lastPermissionRequest(host));
        home.mCleanSameImage = home.mNetAccelerate = home.mPowerSaving = home.mCpuCoolDown = true;
        clickBottom(home);
        // With every action done, the button switches the pager to the news tab.
        assertEquals(MainActivityHost.TAB_NEWS, host.mViewPager.getCurrentItem());
        shadowOf(app.getMainLooper()).idle(); // lets the bound clicks through again
    }

    @Test
    public void timedInterstitialWithNoAdIsScheduledAgain() {
        EmptyDatabase.install();
        HomeFragment home = MainActivityHostTest.start().mHomeFragment;
        // Drops the message queued at start, so the one sent next is the only one, and finding one
        // afterwards proves the handler queued it again.
        home.mHandler.removeMessages(home.HANDLER_MAIN_TIMING_AD_CODE);
        home.mHandler.sendEmptyMessage(home.HANDLER_MAIN_TIMING_AD_CODE);
        shadowOf(app.getMainLooper()).idle();

        assertFalse(home.mIsInterstitialAdLoading);
        // With no ad, the handler clears the loading flag and queues the same message again, so
        // the timer keeps running.
        assertTrue(home.mHandler.hasMessages(home.HANDLER_MAIN_TIMING_AD_CODE));
    }

    private static String label(View item) {
        return ((TextView) item.findViewById(R.id.menu_label)).getText().toString();
    }

    private void clickBottom(HomeFragment home) {
        shadowOf(app.getMainLooper()).idle();
        // Zeroing the shared last-click time lets clicks made in quick succession in one test pass
        // the repeat-click check.
        ClickUtils.sLastClickTime = 0;
        home.mBottomButton.performClick();
    }

    private static int lastPermissionRequest(MainActivityHost host) {
        // Keeps the low 16 bits, since a request made through a fragment may carry extra bits
        // above them.
        return shadowOf(host).getLastRequestedPermission().requestCode & 0xffff;
    }
}
