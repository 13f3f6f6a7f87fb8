/*
 * Tests the picture preview inside CleanActivity, fed by a scan state that is set statically
 * before launch. Three selected pictures of 100, 200 and 300 bytes give a size of 600 on both the
 * scan and its by-size group. The test opens on the second picture and toggles it through the
 * check box and through selectCurrent. It checks that both sizes move together.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Intent;
import android.os.Looper;

import ac.cleaner.core.utils.compress.FileScanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClipPreviewFragmentTest {

    @Test
    public void opensOnTheSecondPictureOfTheScanAndUnpickingItLowersTheScanSize() {
        List<CleanData> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            CleanData picture = new CleanData();
            picture.setFilePath("/sdcard/DCIM/" + i + ".jpg");
            picture.setFileSize(100 * i);
            picture.setSelect(true);
            pictures.add(picture);
        }
        CleanItem bySize = new CleanItem();
        bySize.setCleanDataList(pictures);
        bySize.setCurSize(600);
        CleanScanState scan = new CleanScanState();
        scan.setCurSize(600);
        scan.getCleanItemBySize().put(FileScanUtils.getFileSizeTag(100), bySize);
        // The activity reads this static scan when it starts, so it must be set before the
        // activity is built.
        CleanActivity.sCleanListData = scan;

        // every argument of the preview is read under one hidden key (""): position, source and by-size all say 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class).putExtra("", 1);
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClipPreviewFragment preview = activity.mPreviewFragment;
        assertEquals(1, preview.mViewPager.getCurrentItem());
        assertEquals("/sdcard/DCIM/2.jpg", ((ClipPreviewFragment.SinglePreviewFragment)
                preview.mAdapter.instantiateItem(preview.mViewPager, 1)).url);
        // The page label counts from one: position 1 of 3 reads 2/3.
        assertEquals("2/3", activity.mPageView.getText().toString());
        assertTrue(activity.mSelectBox.isChecked());

        activity.mSelectBox.performClick();
        assertFalse(pictures.get(1).isSelect());
        // Unpicking the 200-byte picture takes 600 down to 400 on both sizes.
        assertEquals(400, scan.getCurSize());
        assertEquals(400, bySize.getCurSize());
        // Unpicking a picture that is already unpicked changes nothing, so its size is not taken
        // away twice.
        preview.selectCurrent(false);
        assertEquals(400, scan.getCurSize());
        activity.mSelectBox.performClick();
        // Picking it again adds the 200 back.
        assertEquals(600, scan.getCurSize());

        // a view made again lists the scan once
        activity.getSupportFragmentManager().beginTransaction().detach(preview).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(preview).commitNow();
        assertEquals(3, preview.mCleanDataList.size());
    }
}
