/*
 * Runs the similar-picture screen on generated JPEGs in the DCIM folder of external storage. open
 * builds the activity and runs the main looper. The tests check the grouping, which pictures are
 * selected automatically, how the auto-select box follows single ticks, and how the confirm dialog
 * deletes the selected pictures. SyncSchedulers runs the scan in place, so the results are there
 * when open returns.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.allmaster.clean.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import static ac.fiikiac.vlg.joxoog.compress.PictureCompressorTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimilarImageActivityTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();

    @Test
    public void groupsSimilarPicturesSelectsAllButTheBestAndDeletesThem() throws Exception {
        // With no pictures on storage, the no-data view shows.
        assertEquals(View.VISIBLE, open().mNoDataView.getVisibility());

        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Group a holds two pictures, one inside the Camera subfolder, so the scan must descend.
        // Group b holds three, one with the .jpeg extension. c.jpg has no partner, and broken.jpg
        // is 100 zero bytes that decode to nothing.
        File a1 = picture(new File(dir, "a1.jpg"), 0, 95);
        File a2 = picture(new File(dir, "Camera/a2.jpg"), 0, 30);
        File b1 = picture(new File(dir, "b1.jpg"), 1, 95);
        File b2 = picture(new File(dir, "b2.jpg"), 1, 30);
        File b3 = picture(new File(dir, "b3.jpeg"), 1, 60);
        File lone = picture(new File(dir, "c.jpg"), 2, 95);
        write(new File(dir, "broken.jpg"), 100);
        // The expected selection is every picture except the quality-95 one in each group: a2 + b2
        // + b3.
        long selected = a2.length() + b2.length() + b3.length();
        SimilarImageActivity activity = open();
        // Only groups a and b form; the lone and broken files are left out.
        assertEquals(2, activity.mSimilarPictureBeans.size());
        assertTrue(activity.mAutoSelect.isChecked());

        // Unchecking auto-select clears the selection, so the clean button opens no dialog.
        // Checking it again restores the selection before the second click.
        activity.mAutoSelect.performClick();
        activity.mCleanButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        activity.mAutoSelect.performClick();
        activity.mCleanButton.performClick();
        CleanConfirmDialog dialog = (CleanConfirmDialog) ShadowDialog.getLatestDialog();
        // The dialog reports 3 pictures, and deleteData equals the summed sizes of those three
        // files.
        assertEquals(activity.getString(R.string.delete_camera, 3), dialog.tvProtocolDesc.getText().toString());
        assertEquals(selected, activity.deleteData);

        // Agreeing deletes only the selected files, and with no groups left the no-data view
        // returns.
        dialog.btnAgree.performClick();
        assertTrue(a1.exists() && b1.exists() && lone.exists());
        assertFalse(a2.exists() || b2.exists() || b3.exists());
        assertEquals(View.VISIBLE, activity.mNoDataView.getVisibility());
    }

    @Test
    public void tickingPicturesKeepsTheGroupSizeAndTheAutoSelectBoxInStep() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        picture(new File(dir, "a1.jpg"), 0, 95);
        picture(new File(dir, "a2.jpg"), 0, 30);
        SimilarImageActivity activity = open();
        PictureItem group = activity.mSimilarPictureBeans.get(0);
        // The isBest flag picks which child is best, so the test does not depend on the order of
        // the children.
        PictureItem best = group.childData.get(0).isBest ? group.childData.get(0) : group.childData.get(1);
        PictureItem other = group.childData.get(0).isBest ? group.childData.get(1) : group.childData.get(0);
        // Right after the scan, only the non-best picture counts toward the group's selected size.
        assertEquals(other.fileSize, group.getSelectSize());

        // Unticking the only selected picture drops the size to 0, unchecks auto-select and leaves
        // clean with nothing to confirm.
        tick(activity, other);
        assertEquals(0, group.getSelectSize());
        assertFalse(activity.mAutoSelect.isChecked());
        activity.mCleanButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Ticking the best picture by itself selects it but does not count as the automatic
        // selection. Only the exact state of best unticked and other ticked checks the box again.
        tick(activity, best);
        assertEquals(best.fileSize, group.getSelectSize());
        assertFalse(activity.mAutoSelect.isChecked());
        tick(activity, best);
        tick(activity, other);
        assertTrue(activity.mAutoSelect.isChecked());
    }

    private static void tick(SimilarImageActivity activity, PictureItem picture) {
        // Measuring and laying out the RecyclerView creates holders for the rows, and mRows gives
        // the adapter position of this picture.
        activity.rvSameImg.measure(0, 0);
        activity.rvSameImg.layout(0, 0, 1000, 1000);
        int position = activity.mSameImgAdapter.mRows.indexOf(picture);
        ((SimilarImageAdapter.ImageHolder) activity.rvSameImg.findViewHolderForAdapterPosition(position)).check.performClick();
    }

    private static SimilarImageActivity open() {
        SimilarImageActivity activity = Robolectric.buildActivity(SimilarImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A picture split into a dark and a light half (pattern 0: left/right, 1: top/bottom, 2: corners), with a little noise. */
    private static File picture(File file, int pattern, int quality) throws Exception {
        // Seeding Random with the quality makes the noise repeatable for each file and different
        // between files that share a pattern. Dark pixels are 20–29 gray and light ones 230–239.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Random random = new Random(quality);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                // For pattern 2 a pixel is dark when it is on the same side of 32 on both axes,
                // which darkens the top-left and bottom-right quarters.
                boolean dark = pattern == 0 ? x < 32 : pattern == 1 ? y < 32 : (x < 32) == (y < 32);
                int gray = (dark ? 20 : 230) + random.nextInt(10);
                bitmap.setPixel(x, y, 0xFF000000 | gray << 16 | gray << 8 | gray);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Same-pattern files differ only in noise and JPEG quality, so the scan treats them as
            // similar and the quality-95 one is taken as best.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }
}
