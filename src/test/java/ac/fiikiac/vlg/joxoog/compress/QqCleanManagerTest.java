/*
 * Checks QqCleanManager against real files in the cache folder. getFileList fills a
 * CleanScanState, cleanFile deletes the selected entries and updates the sizes, and
 * initQQCleanData rescans a registered state by its key. The rescan reports through a
 * ScanFileListener on the main looper, so the test polls until the end callback arrives.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Looper;

import ac.cleaner.core.utils.compress.FileScanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static ac.fiikiac.vlg.joxoog.compress.PictureCompressorTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QqCleanManagerTest {

    @Test
    public void cleanFileDeletesTheSelectedAndAScanAgainReselectsTheRest() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qq");
        File a = write(new File(dir, "a"), 3);
        File b = write(new File(dir, "b"), 5);
        CleanScanState state = new CleanScanState();
        // getFileList fills both sparse arrays with the entries matching names a and b under the
        // folder and returns their total, 3 + 5 = 8, which becomes the total size.
        state.setTotalSize(FileScanUtils.getFileList(dir.getPath() + File.separator, new String[]{"a", "b"},
                state.getCleanItemSparseArray(), state.getCleanItemBySize(), null));
        for (CleanData data : state.getCleanItemSparseArray().valueAt(0).getCleanDataList()) {
            // Only a is selected, so cleanFile must delete one file and leave b.
            data.setSelect(data.getFilePath().equals(a.getPath()));
        }

        QqCleanManager.cleanFile(state);
        assertFalse(a.exists());
        assertTrue(b.exists());
        // 8 - 3 = 5 remains in the total, nothing is selected any more, and the by-size list keeps
        // one entry.
        assertEquals(5, state.getTotalSize());
        assertEquals(0, state.getCurSize());
        assertEquals(1, state.getCleanItemBySize().valueAt(0).getCleanDataList().size());

        // Stored under key 13 so that initQQCleanData, given {13}, rescans this same state.
        QqCleanManager.sAllQQCleanList.put(13, state);
        // reported[0] holds the last total size and starts at -1, so a missing callback fails the
        // check. reported[1] turns 1 at onScanAllEnd and ends the wait loop.
        final long[] reported = {-1, 0};
        QqCleanManager.initQQCleanData(new int[]{13}, new FileScanUtils.ScanFileListener() {
            @Override
            public void onTotalFileSize(int type, long size) {
                reported[0] = size;
            }

            @Override
            public void onSingleFileSize(long size) {
            }

            @Override
            public void onScanTypeEnd(int type, int index) {
            }

            @Override
            public void onScanAllEnd() {
                reported[1] = 1;
            }
        });
        // Waits at most 500 × 10 ms = 5 s, running main-looper tasks each turn, because the
        // listener is called from there.
        for (int i = 0; i < 500 && reported[1] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The rescan finds only b (5 bytes), selects it again, and sets the current size back to
        // 5.
        assertEquals(5, reported[0]);
        assertEquals(5, state.getCurSize());
        assertTrue(state.getCleanItemSparseArray().valueAt(0).getCleanDataList().get(0).isSelect());
    }
}
