/*
 * Runs the two clean screens and the clean animation host against files in the fake external
 * storage, clicking through the real buttons. Each clean test lists the files, cleans some and
 * checks what is left on disk. It then reads the result fragment's text and checks the size handed
 * back to the caller on back press. The animation test checks that back is refused while the
 * animation runs and accepted once the result shows.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allmaster.clean.R;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static ac.fiikiac.vlg.joxoog.compress.PictureCompressorTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanScreensTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();
    File storage = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // the scans and deletions run in place
    }

    @Test
    public void shortVideosPickedAreCleanedAndTheCleanedSizeGoesBack() throws Exception {
        // Two files sit in two different apps' cache folders; both are listed, and only the one
        // left checked is deleted.
        File picked = write(new File(storage, "Android/data/com.ss.android.ugc.aweme/cache/a.mp4"), 1500);
        File kept = write(new File(storage, "Android/data/com.smile.gifmaker/cache/b.mp4"), 700);
        ShortVideoCleanActivity activity = Robolectric.buildActivity(ShortVideoCleanActivity.class).setup().get();

        ListView list = activity.mShortVideoFragment.mListView;
        assertEquals(2, list.getCount());
        list.setItemChecked(activity.mShortVideoFragment.mFiles.indexOf(kept), false);
        clean(activity, activity.mShortVideoFragment.mView);
        assertFalse(picked.exists());
        assertTrue(kept.exists());

        assertEquals(View.GONE, activity.contentView.getVisibility());
        // The 1,500 bytes deleted read as 1.5KB in the result text.
        assertResultShows(activity, activity.newsResultFragment, "1.5KB cleaned");
        activity.onBackPressed();
        assertEquals(1500L, resultSize(activity));
    }

    @Test
    public void residuesOfAnAppNotInstalledAreCleanedAndTheCleanedSizeGoesBack() throws Exception {
        File residue = write(new File(storage, "Android/data/com.removed.app/files/a.dat"), 300);
        // The app's own package folder is not offered, so only the removed package's residue is
        // listed.
        File ours = write(new File(storage, "Android/data/com.allmaster.clean/files/b.dat"), 200);
        ResidualActivity activity = Robolectric.buildActivity(ResidualActivity.class).setup().get();

        assertEquals(1, activity.mResidualFragment.mListView.getCount());
        clean(activity, activity.mResidualFragment.mView);
        // The whole folder of the removed package goes, not just the file: the grandparent of
        // a.dat is Android/data/com.removed.app.
        assertFalse(residue.getParentFile().getParentFile().exists());
        assertTrue(ours.exists());

        assertResultShows(activity, activity.newsResultFragment, "300B cleaned");
        activity.onBackPressed();
        assertEquals(300L, resultSize(activity));
    }

    @Test
    public void cleanAnimationBlocksBackUntilItShowsTheResult() {
        CleanResultActivity activity = Robolectric.buildActivity(CleanResultActivity.class).setup().get();
        AnimFragment fragment = new AnimFragment();
        fragment.setArguments(new Bundle());
        activity.addFragment(R.id.fl_content, null, fragment, "anim");
        shadowOf(activity.getMainLooper()).idle();

        // While the animation runs, back only shows a tip and leaves the activity open.
        fragment.startAnim();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.clean_anim_back_tip), ShadowToast.getTextOfLatestToast());

        // showResult(true) swaps in the result fragment with the best-result text, after which
        // back finishes the activity.
        fragment.showResult(true);
        assertResultShows(activity, activity.mResultFragment, activity.getString(R.string.clean_result_best));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * A bare CleanAnimFragment on a platform layout with no presenter and no data, so only the
     * base class's animation and result logic is exercised.
     */
    public static class AnimFragment extends CleanAnimFragment {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public BasePresenter initPresenter() {
            return null;
        }

        @Override
        public void initData() {
        }
    }

    /**
     * Clicks the page's clean button and idles the looper so work posted by the click runs.
     */
    static void clean(Activity activity, View page) {
        page.findViewById(R.id.btn_clean).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Idles first so a pending fragment transaction is applied before visibility and text are
     * read.
     */
    static void assertResultShows(Activity activity, ResultFragment result, String text) {
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(result.isVisible());
        assertEquals(text, ((TextView) result.mView.findViewById(R.id.tv_result)).getText().toString());
    }

    /**
     * The result can be read only after back has finished the activity with RESULT_OK.
     */
    static long resultSize(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // both extras are put under the same hidden key: the size, put last, is what stays
        return shadowOf(activity).getResultIntent().getLongExtra("", -1);
    }
}
