/*
 * Holds per-type lists of path patterns relative to external storage, scans for matching files on
 * a background pool and deletes the entries left selected. The static initializer fills
 * CLEAN_TYPE_LIST and, through init(), CLEAN_FILE_LIST before sAllQQCleanList is created, so the
 * first use of the class finds all three ready. initQQCleanData scans each requested type once and
 * caches the result in sAllQQCleanList. On later calls it reuses the cached result with its items
 * reselected, reporting progress to the listener on the main thread. cleanFile then works on one
 * of those cached CleanScanState objects, deleting selected files and shrinking its sizes and item
 * arrays in place.
 */
package ac.fiikiac.vlg.joxoog.compress;

import ac.cleaner.core.utils.compress.FileScanUtils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QqCleanManager
{
    public static final int TYPE_QQ_RUBBISH = 101;
    public static final int TYPE_QQ_IMAGE = 104;
    public static final int TYPE_QQ_VIDEO = 112;
    public static final int TYPE_QQ_DEEP_AUDIO = 111;
    public static final int TYPE_QQ_DEEP_IMAGE = 106;
    public static final int TYPE_QQ_DEEP_VIDEO = 107;
    public static final int TYPE_QQ_DEEP_FILE = 108;
    public static final int TYPE_QQ_HEAD = 103;
    /**
     * Keyed by clean type 13 to 20, each value is the array of path patterns that getFileList
     * matches under the external storage root for that type.
     */
    public static final SparseArray<String[]> CLEAN_FILE_LIST = new SparseArray<>();
    /**
     * Assigns each of the type keys 13 to 20 a value of 0, 1 or 2.
     */
    public static final SparseIntArray CLEAN_TYPE_LIST = new SparseIntArray();
    /**
     * Caches scan results per clean type. An entry is added the first time a type is scanned and
     * no code in this class removes one, so later scans of that type reuse it instead of touching
     * the disk.
     */
    public static SparseArray<CleanScanState> sAllQQCleanList;

    static
    {
        CLEAN_TYPE_LIST.append(13, 0);
        CLEAN_TYPE_LIST.append(14, 1);
        CLEAN_TYPE_LIST.append(15, 1);
        CLEAN_TYPE_LIST.append(16, 2);
        CLEAN_TYPE_LIST.append(17, 1);
        CLEAN_TYPE_LIST.append(18, 2);
        CLEAN_TYPE_LIST.append(19, 0);
        CLEAN_TYPE_LIST.append(20, 0);
        // init() runs from the static initializer, so the first touch of this class also lists two
        // external storage directories on whichever thread causes the class to load.
        init();
        sAllQQCleanList = new SparseArray<>();
    }

    /**
     * Keys are appended out of order, which SparseArray.append handles by falling back to put
     * whenever a key is not above the largest one. For the same reason, calling this again
     * replaces every entry rather than duplicating it, and type 19 is rebuilt from a fresh
     * directory listing.
     */
    public static void init()
    {
        String[] rubbishFile = new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(13, rubbishFile);

        String[] qqImage = new String[]{StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(16, qqImage);

        String[] head = new String[]{StringCipher.decrypt(""),
                StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(14, head);

        String[] videoCache = new String[]{StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(15, videoCache);

        String[] videoFile = new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(17, videoFile);

        String[] imageFile = new String[]{StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(18, imageFile);

        String[] rubbishCache = new String[]{StringCipher.decrypt(""),
                StringCipher.decrypt("")};
        CLEAN_FILE_LIST.append(20, rubbishCache);

        // Path templates expanded with the names of sub directories found on external storage
        List<String> videoDirList = new ArrayList<>();
        String videoDirFormat = StringCipher.decrypt("");
        File videoDirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringCipher.decrypt(""));
        // A missing directory, a plain file or a failed listing (listFiles returning null)
        // contributes no paths, so type 19 can end up with an empty array.
        if (videoDirFile.exists() && videoDirFile.isDirectory())
        {
            File[] files = videoDirFile.listFiles();
            if (files != null)
            {
                for (String fileName : FileScanUtils.getReplaceNameList(files))
                {
                    videoDirList.add(videoDirFormat.replace(StringCipher.decrypt(""), fileName));
                }
            }
        }
        String photoDirFormat = StringCipher.decrypt("");
        File photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringCipher.decrypt(""));
        if (photoFile.exists() && photoFile.isDirectory())
        {
            File[] photoFiles = photoFile.listFiles();
            if (photoFiles != null)
            {
                for (String fileName : FileScanUtils.getReplaceNameList(photoFiles))
                {
                    // Photo paths go into the same list as the video paths, so type 19 covers both
                    // directories.
                    videoDirList.add(photoDirFormat.replace(StringCipher.decrypt(""), fileName));
                }
            }
        }
        CLEAN_FILE_LIST.append(19, videoDirList.toArray(new String[videoDirList.size()]));
    }

    /**
     * Runs off the calling thread, handling types in array order. Each listener call is posted to
     * the main looper from this one worker, so the calls arrive in posting order with onScanAllEnd
     * last. A null listener only skips these callbacks.
     */
    public static void initQQCleanData(final int[] types, final FileScanUtils.ScanFileListener listener)
    {
        ThreadPoolManager.getThreadPool().execute(new Runnable()
        {

            @Override
            public void run()
            {
                for (int i = 0; i < types.length; i++)
                {
                    final int cleanType = types[i];
                    // A cache hit skips the disk entirely, so files created or removed since the
                    // first scan of this type are not seen.
                    CleanScanState cleanScanState = sAllQQCleanList.get(cleanType, null);
                    if (cleanScanState == null)
                    {
                        cleanScanState = new CleanScanState();
                        SparseArray<CleanItem> cleanItems = new SparseArray<>();
                        SparseArray<CleanItem> cleanItemsBySize = new SparseArray<>();
                        // A type with no CLEAN_FILE_LIST entry passes null patterns here.
                        // getFileList fills both arrays, keyed and by size, and its return value
                        // becomes the type's total size.
                        long totalFileSize = FileScanUtils.getFileList(Environment.getExternalStorageDirectory().getAbsolutePath(), CLEAN_FILE_LIST.get(cleanType), cleanItems, cleanItemsBySize, listener);
                        if (listener != null)
                        {
                            new Handler(Looper.getMainLooper()).post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    listener.onTotalFileSize(cleanType, totalFileSize);
                                }
                            });
                        }
                        // The current size starts equal to the total, the same state the cached
                        // branch restores when it reselects everything.
                        cleanScanState.setTotalSize(totalFileSize);
                        cleanScanState.setCurSize(totalFileSize);
                        cleanScanState.setCleanItemSparseArray(cleanItems);
                        cleanScanState.setCleanItemBySize(cleanItemsBySize);
                        sAllQQCleanList.append(cleanType, cleanScanState);
                    }
                    else
                    {
                        // On reuse, selection is reset: every CleanData in the keyed array is
                        // selected again, and each item's and the state's current size go back to
                        // their totals, undoing any earlier deselection. Items in the by-size
                        // array are not walked here.
                        for (int j = 0; j < cleanScanState.getCleanItemSparseArray().size(); j++)
                        {
                            CleanItem cleanItem = cleanScanState.getCleanItemSparseArray().valueAt(j);
                            for (CleanData cleanData : cleanItem.getCleanDataList())
                            {
                                cleanData.setSelect(true);
                            }
                            cleanItem.setCurSize(cleanItem.getTotalSize());
                        }
                        cleanScanState.setCurSize(cleanScanState.getTotalSize());
                        if (listener != null)
                        {
                            final long totalSize = cleanScanState.getTotalSize();
                            new Handler(Looper.getMainLooper()).post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    listener.onTotalFileSize(cleanType, totalSize);
                                }
                            });
                        }
                    }
                    // The state is marked initialised on both paths before the per-type end
                    // callback is posted.
                    cleanScanState.setInit(true);
                    if (listener != null)
                    {
                        // The loop index lets the listener tell how far through the requested
                        // types the scan is; with three types, the calls carry 0, 1 and 2.
                        final int finalI = i;
                        new Handler(Looper.getMainLooper()).post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                listener.onScanTypeEnd(cleanType, finalI);
                            }
                        });
                    }
                }
                if (listener != null)
                {
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onScanAllEnd();
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs two passes, first over the keyed array and then over the by-size array, deleting
     * selected files and dropping their entries and any emptied items. Only the by-size pass
     * lowers the state's total size. Both passes zero the current size of every item they visit,
     * and the state's current size is zeroed at the end.
     */
    public static void cleanFile(CleanScanState curDeepCacheCleanScanState)
    {
        try
        {
            for (int j = 0; j < curDeepCacheCleanScanState.getCleanItemSparseArray().size(); j++)
            {
                CleanItem cleanItem = curDeepCacheCleanScanState.getCleanItemSparseArray().valueAt(j);
                Iterator<CleanData> it = cleanItem.getCleanDataList().iterator();
                while (it.hasNext())
                {
                    CleanData cleanData = it.next();
                    if (cleanData.isSelect())
                    {
                        FileScanUtils.deleteFile(cleanData.getFilePath());
                        // Each item's total drops by the deleted file's size, and the entry is
                        // removed through the iterator so the list can shrink during the walk.
                        cleanItem.setTotalSize(cleanItem.getTotalSize() - cleanData.getFileSize());
                        it.remove();
                    }

                }
                cleanItem.setCurSize(0);
                if (cleanItem.getCleanDataList().size() == 0)
                {
                    // removeAt shifts later items down, so j is stepped back. For example, with
                    // three items and index 1 emptied, j becomes 0, the loop raises it to 1, and
                    // the former third item is checked next.
                    curDeepCacheCleanScanState.getCleanItemSparseArray().removeAt(j);
                    j--;
                }
            }
            for (int i2 = 0; i2 < curDeepCacheCleanScanState.getCleanItemBySize().size(); i2++)
            {
                CleanItem cleanItem = curDeepCacheCleanScanState.getCleanItemBySize().valueAt(i2);
                Iterator<CleanData> it2 = cleanItem.getCleanDataList().iterator();
                while (it2.hasNext())
                {
                    CleanData cleanData2 = it2.next();
                    if (cleanData2.isSelect())
                    {
                        FileScanUtils.deleteFile(cleanData2.getFilePath());
                        cleanItem.setTotalSize(cleanItem.getTotalSize() - cleanData2.getFileSize());
                        curDeepCacheCleanScanState.setTotalSize(curDeepCacheCleanScanState.getTotalSize() - cleanData2.getFileSize());
                        it2.remove();
                    }
                }
                cleanItem.setCurSize(0);
                if (cleanItem.getCleanDataList().size() == 0)
                {
                    // This uses the same step-back as the first pass, so no item is skipped after
                    // a removal.
                    curDeepCacheCleanScanState.getCleanItemBySize().removeAt(i2);
                    i2--;
                }
            }
            curDeepCacheCleanScanState.setCurSize(0);
        }
        catch (Exception e)
        {
            // Any exception, including one from a null argument, is printed and swallowed. The
            // state is then left partly updated and its current size is not zeroed.
            e.printStackTrace();
        }
    }


    public void idleSpinF() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void idleSpinY() {
        for (int i = 0; i < 24; i++) {
        }
    }

    public void idleSpinS() {
        for (int i = 0; i < 15; i++) {
        }
    }

    public void idleSpinN() {
        for (int i = 0; i < 66; i++) {
        }
    }

}
