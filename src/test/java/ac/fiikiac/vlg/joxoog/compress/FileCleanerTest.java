/*
 * Checks that FileCleaner finds junk files under external storage and deletes them. setUp
 * registers one DirectoryObserver, and every onFinish call appends a copy of its list to finished.
 * Each test then starts a scan or a clean and reads the newest entry through lastFinish. The
 * SyncSchedulers rule makes the assertions right after each start call valid. JUnit builds a new
 * instance per test, so cleaner and finished never carry state from one test to the next.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Environment;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.RxActivity;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static ac.fiikiac.vlg.joxoog.compress.PictureCompressorTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileCleanerTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();
    FileCleaner cleaner = new FileCleaner(RuntimeEnvironment.getApplication());
    List<List<FileInfo>> finished = new ArrayList<>();

    @Before
    public void setUp() {
        // io and main-thread work run in place, so each call has finished when it returns
        cleaner.registerObserver("test", new ScanListeners.DirectoryObserver() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(List<FileInfo> list) {
                // The copy keeps each recorded result fixed, so a later change to the list the
                // cleaner handed over cannot alter what an earlier assertion reads.
                finished.add(new ArrayList<>(list));
            }
        });
    }

    @Test
    public void scanReportsJunkFilesAndCleanDeletesThem() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Each file has a different byte count (10, 20, 30, 40), so a wrong size match would show
        // which file was misread. The tmp file sits four folders deep, so the scan has to descend
        // that far to find it.
        File apk = write(new File(root, "Download/app.apk"), 10);
        File log = write(new File(root, "a/b/run.log"), 20);
        File tmp = write(new File(root, "a/b/c/d/cache.tmp"), 30);
        File photo = write(new File(root, "a/photo.jpg"), 40);

        cleaner.startScanDirectory();
        // One scan gives exactly one onFinish; a second call would make lastFinish read a
        // different list.
        assertEquals(1, finished.size());
        Map<String, FileInfo> found = new HashMap<>();
        for (FileInfo info : lastFinish()) {
            found.put(info.getFilePath(), info);
        }
        // Only three of the four files are reported, so photo.jpg is not junk. The asserted types
        // are 0 for the apk, 1 for the tmp and 2 for the log.
        assertEquals(3, found.size());
        assertEquals(0, found.get(apk.getPath()).type);
        assertEquals(10, found.get(apk.getPath()).size);
        assertEquals(2, found.get(log.getPath()).type);
        assertEquals(20, found.get(log.getPath()).size);
        assertEquals(1, found.get(tmp.getPath()).type);
        assertEquals(30, found.get(tmp.getPath()).size);

        // Cleaning the three reported paths ends with an empty onFinish list. The files are gone
        // from disk, and the unlisted photo stays.
        cleaner.startCleanDirectory(Arrays.asList(apk.getPath(), log.getPath(), tmp.getPath()));
        assertTrue(lastFinish().isEmpty());
        assertFalse(apk.exists() || log.exists() || tmp.exists());
        assertTrue(photo.exists());
    }

    @Test
    public void aScanBoundToALifecycleEndsAtItsEvent() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "app.apk"), 10);
        // The activity is already destroyed before the scan is bound to DESTROY, so the scan ends
        // without ever calling onFinish, even though a matching apk exists.
        RxActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().destroy().get();
        cleaner.startScanDirectory(activity, ActivityEvent.DESTROY);
        assertTrue(finished.isEmpty());
    }

    public static class ScanActivity extends RxActivity {
    }

    /**
     * This assumes at least one onFinish has arrived; on an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    List<FileInfo> lastFinish() {
        return finished.get(finished.size() - 1);
    }
}
