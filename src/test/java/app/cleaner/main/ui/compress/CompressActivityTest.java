/*
 * Drives CompressActivity over JPEGs written to Robolectric's external storage. It checks the
 * empty state, the list of big pictures with their count and total size, and the storage dialog
 * that leads to the file manager and a stopped compression. It then checks the return to the list
 * on back and the failed save in the presenter's copyFolder. SyncSchedulers runs the presenter's
 * Rx work in place, and the main looper is idled after each step that posts. setUp registers the
 * blank Lottie composition before any activity opens.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.PictureCompressor;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;
import ac.fiikiac.vlg.joxoog.compress.SyncSchedulers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompressActivityTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();

    @Before
    public void setUp() {
        // the app has no animation assets and the screen names its loading animation by a hidden string (""):
        // Lottie finds a blank animation under that name here, else its failed load throws on the main thread
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":1,\"h\":1,\"layers\":[]}", "asset_");
    }

    @Test
    public void listsTheBigPicturesAndCompressingStopsAtTheStorageCheck() throws Exception {
        // No pictures are written yet, so the first screen shows the no-data view.
        assertEquals(View.VISIBLE, open().mNoDataView.getVisibility());

        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The assertions expect the two large files to be listed, both the one at the top of DCIM
        // and the one in a subfolder, and the 50-pixel file to be left out.
        File a = noise(new File(dcim, "a.jpg"), 760);
        File b = noise(new File(dcim, "Camera/b.jpg"), 780);
        noise(new File(dcim, "small.jpg"), 50);
        CompressActivity activity = open();
        assertEquals(2, activity.mPicturesAdapter.getItemCount());
        assertEquals("2", activity.mBigPicturesView.getText().toString());
        // The expected text uses the same formatter on the two real file lengths, so the check
        // holds whatever size the JPEG encoder produces.
        assertEquals(FileSizeFormatter.formatFileSize(a.length() + b.length()).toFullString(),
                activity.mSelectImageDataSizeView.getText().toString());

        // the free space is read only when the storage state equals a hidden string: always "lacking"
        activity.mCompressBtn.performClick();
        CommonDialogs lacking = (CommonDialogs) ShadowDialog.getLatestDialog();
        lacking.btnAgree.performClick();
        // Agreeing in the dialog starts the file manager for a result, and sending RESULT_OK back
        // under that request code is what stops the compression.
        ShadowActivity.IntentForResult fileManager = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CompressActivity.FILE_MANAGEMENT_REQUEST_CODE, fileManager.requestCode);
        shadowOf(activity).receiveResult(fileManager.intent, Activity.RESULT_OK, null);
        assertTrue(activity.mPresenter.isStopCompress);
        assertTrue(activity.mPresenter.getCompressBeanList().isEmpty());
        // A different dialog is now the latest, so handling the result replaced the storage
        // prompt.
        assertNotSame(lacking, ShadowDialog.getLatestDialog());

        // leaving the stopped compression lists the pictures again
        activity.onBackPressed();
        ((CommonDialogs) ShadowDialog.getLatestDialog()).btnCancel.performClick();
        // Idling one second lets the delayed steps of the reload run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.mNoDataView.getVisibility());
        assertEquals(2, activity.mPicturesAdapter.getItemCount());

        // saving the compressed pictures fails (their names are split on a hidden string): the loading view goes and a message tells it
        new File(PictureCompressor.getCacheImagePath(activity), "a.jpg").createNewFile();
        // Only mPath is filled, which is enough here for copyFolder to reach its save step.
        PictureItem picture = new PictureItem();
        picture.mPath = a.getPath();
        // Counting from the current total isolates the one toast the failure must add.
        int toasts = ShadowToast.shownToastCount();
        activity.mPresenter.copyFolder(activity, Collections.singletonList(picture));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.mCompressLayout.getVisibility());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * setup takes the activity through create, start and resume; the one-second idle lets the
     * presenter's posted loading finish before any assertion.
     */
    private static CompressActivity open() {
        CompressActivity activity = Robolectric.buildActivity(CompressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Random pixels hardly compress, so the file size grows with the side. Seeding with the side
     * makes each file the same on every run.
     */
    private static File noise(File file, int side) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[side * side];
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing with 0xFF000000 makes every pixel opaque, while nextInt(0xFFFFFF) supplies
            // the colour bits.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        bitmap.setPixels(pixels, 0, side, 0, 0, side, side);
        // Creates DCIM and DCIM/Camera on first use, since FileOutputStream throws when the parent
        // folder is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
