/*
 * Tests the storage scanning helpers against real files written under the Robolectric app cache
 * directory. Each test builds a small tree with known byte sizes, so the totals the helpers return
 * can be checked by plain addition. The time-limit cases pass a start time six seconds in the past
 * to reach the early-return path. The last test copies a tree, deletes the copy and checks that
 * the source survives.
 */
package ac.cleaner.core.utils.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileScanUtilsTest {
    File cache = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void getRubbishDataCollectsTheAskedTypeUpToFolderHierarchy() throws Exception {
        File root = new File(cache, "scan");
        write(new File(root, "a.apk"), 1);
        write(new File(root, "b.log"), 2);
        write(new File(root, "1/2/3/4/5/c.apk"), 4);
        write(new File(root, "1/2/3/4/5/6/d.apk"), 8);
        List<CleanFileInfo> list = new ArrayList<>();

        // The returned 7 is 1 + 2 + 4: every file up to five folders below root is summed, b.log
        // included. d.apk, six folders down, is never reached, and only a.apk and c.apk enter the
        // list.
        assertEquals(7, FileScanUtils.getRubbishData(root, list, 21, System.currentTimeMillis(), false, 0, 0));
        assertEquals(2, list.size());
        for (CleanFileInfo info : list) {
            assertTrue(info.getName(), info.getName().equals("a.apk") || info.getName().equals("c.apk"));
            assertEquals(new File(info.getPath()).length(), info.getSize());
            assertEquals(21, info.cleanType);
        }
        // past five seconds a scan hands back the total counted so far
        assertEquals(7, FileScanUtils.getRubbishData(root, list, 21, System.currentTimeMillis() - 6000, false, 1, 7));
    }

    @Test
    public void getFileInfoListCountsTheRealSizeAndKeepsTheTotalWhenTimeRunsOut() throws Exception {
        File root = new File(cache, "data");
        write(new File(root, "b.dat"), 6);
        List<CleanFileInfo> list = new ArrayList<>();

        assertEquals(6, FileScanUtils.getFileInfoList(root.getPath() + File.separator, new String[]{"b.dat"}, list, 1, System.currentTimeMillis(), false, 0, null));
        assertEquals(6, list.get(0).getSize());
        // Starting with a total of 6 and an expired clock, the call returns that total and adds
        // nothing, so the list keeps its single entry.
        assertEquals(6, FileScanUtils.getFileInfoList(root.getPath() + File.separator, new String[]{"b.dat"}, list, 1, System.currentTimeMillis() - 6000, false, 6, null));
        assertEquals(1, list.size());
    }

    @Test
    public void copyDirCopiesATreeAndDeleteDirectoryRemovesIt() throws Exception {
        File from = new File(cache, "from");
        write(new File(from, "a.txt"), 3);
        write(new File(from, "sub/b.txt"), 5);
        File to = new File(cache, "to");

        FileScanUtils.copyDir(from.getPath(), to.getPath());
        assertEquals(3, new File(to, "a.txt").length());
        assertEquals(5, new File(to, "sub/b.txt").length());

        assertTrue(FileScanUtils.deleteDirectory(to.getPath()));
        assertFalse(to.exists());
        // Deleting a path that no longer exists reports false rather than throwing.
        assertFalse(FileScanUtils.deleteDirectory(to.getPath()));
        assertTrue(new File(from, "sub/b.txt").exists());
        // a file the system keeps is reported as not deleted
        assertFalse(FileScanUtils.deleteFile("/proc/version"));
    }

    /**
     * Writes size zero bytes, creating any missing parent folders first.
     */
    static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
