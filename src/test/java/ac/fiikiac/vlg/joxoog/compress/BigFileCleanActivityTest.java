/*
 * Tests the big-file screen against sparse files placed in the fake external storage. An empty
 * storage shows the no-data view, and two large files are listed biggest first. Picked files are
 * deleted from disk and from the list until none remain.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.allmaster.clean.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BigFileCleanActivityTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();

    @Test
    public void listsTheBigFilesBiggestFirstAndDeletesThosePicked() throws Exception {
        // Opened before any file exists, the scan finds nothing.
        assertEquals(View.VISIBLE, open().mNoDataView.getVisibility());

        File dir = Environment.getExternalStorageDirectory();
        File movie = file(new File(dir, "Movies/a.mp4"), 30_000_000);
        File zip = file(new File(dir, "Download/b.zip"), 20_000_000);
        File small = file(new File(dir, "c.txt"), 9_999_999);
        // With 30,000,000, 20,000,000 and 9,999,999 bytes on disk, only the first two are listed,
        // so the smallest file falls under the screen's size cut.
        BigFileCleanActivity activity = open();
        assertEquals(2, activity.mAdapter.getItemCount());
        assertEquals(movie.getPath(), activity.mBigFiles.get(0).getFilePath());
        assertTrue(activity.mSelectAll.isChecked());

        // Everything starts picked; clicking select-all unpicks every row, which disables the
        // clean button.
        activity.mSelectAll.performClick();
        assertFalse(activity.mCleanButton.isEnabled());
        // Picking only the movie leaves the zip unpicked, so select-all stays unchecked.
        tick(activity, 0);
        assertFalse(activity.mSelectAll.isChecked());
        activity.mCleanButton.performClick();
        assertFalse(movie.exists());
        assertTrue(zip.exists() && small.exists());
        assertEquals(1, activity.mAdapter.getItemCount());
        assertEquals(zip.getPath(), activity.mBigFiles.get(0).getFilePath());
        // After the delete nothing is picked, so the button is disabled again.
        assertFalse(activity.mCleanButton.isEnabled());

        tick(activity, 0);
        activity.mCleanButton.performClick();
        assertFalse(zip.exists());
        assertEquals(View.VISIBLE, activity.mNoDataView.getVisibility());
    }

    /**
     * Lays the list out first so a view holder exists for the position, then clicks its check
     * icon.
     */
    private static void tick(BigFileCleanActivity activity, int position) {
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 1000, 1000);
        activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_check).performClick();
    }

    private static BigFileCleanActivity open() {
        // as the home screen opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigFileCleanActivity.class);
        BigFileCleanActivity activity = Robolectric.buildActivity(BigFileCleanActivity.class, intent).setup().get();
        // Each call builds a fresh activity, so the storage is scanned again; idling the looper
        // lets posted work finish.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File file(File file, long length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing the bytes, which keeps the
            // 30,000,000-byte case quick.
            out.setLength(length);
        }
        return file;
    }
}
