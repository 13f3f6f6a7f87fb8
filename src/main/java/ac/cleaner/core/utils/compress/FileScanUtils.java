/*
 * Walks directories on device storage and turns what it finds into scan results, either as a flat
 * list of CleanFileInfo entries or as CleanData entries grouped into time buckets and size
 * buckets. When asked, it also sniffs each file's type from its first three bytes. The recursive
 * walkers share no state of their own: callers pass in the lists and SparseArrays that get filled,
 * and a running byte total is returned or threaded through the recursion. getFileInfoList and
 * getRubbishData treat updateDataTime as the scan start and stop descending once more than 5000 ms
 * have passed. getAppDataFile drives getFileInfoList over a folder under external storage and over
 * the PathBeanManager node list. Copy and delete helpers round out the class.
 */
package ac.cleaner.core.utils.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanData;
import ac.fiikiac.vlg.joxoog.compress.CleanFileInfo;
import ac.fiikiac.vlg.joxoog.compress.CleanItem;
import ac.fiikiac.vlg.joxoog.compress.FileCleanType;
import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.FileTypeUtils;
import ac.fiikiac.vlg.joxoog.compress.PathNode;
import ac.fiikiac.vlg.joxoog.compress.StringCipher;
import ac.fiikiac.vlg.joxoog.compress.TimeUtils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class FileScanUtils {

    /**
     * getRubbishData recurses into a subdirectory only while currentDepth is below this value;
     * started at depth 0, it lists the start directory and up to five levels beneath it.
     */
    public static final int FOLDER_HIERARCHY = 5;
    /**
     * Divisor that turns a millisecond time into an int SparseArray key in getFileList; for
     * example 1,234,500,000,000 ms / 100000 = 12,345,000, which fits in an int where the raw long
     * would not.
     */
    public static final long MILLIS_KEY = 100000;

    /**
     * Size tags returned by getFileSizeTag and used as keys into the sizeUnits SparseArray; these
     * three are not final, so they can be reassigned at run time.
     */
    public static int SIZE_MINI = 1;
    public static int SIZE_NORMAL = 2;
    public static int SIZE_MAX = 3;

    public static final int FILE_TYPE_UNKNOWN = -1;
    /**
     * Type codes stored through setFileType; FILE_TYPE maps the names produced by getFileType onto
     * these codes.
     */
    public static final int FILE_TYPE_IMAGE = 1;
    public static final int FILE_TYPE_VIDEO = 2;
    public static final int FILE_TYPE_FILE = 3;
    /**
     * Shared static map from a type name to one of the FILE_TYPE_* codes, filled once by the
     * static block below: 6 image entries, 11 file entries and 8 video entries.
     */
    public static final HashMap<String, Integer> FILE_TYPE = new HashMap<>();

    static {
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_IMAGE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_FILE);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
        FILE_TYPE.put(StringCipher.decrypt(""), FILE_TYPE_VIDEO);
    }


    /**
     * Progress callbacks for scans; of these, the code here only ever invokes onSingleFileSize,
     * from getFileList, and it posts that call to the main thread.
     */
    public interface ScanFileListener {
        void onTotalFileSize(int type, long size);
        void onSingleFileSize(long size);
        void onScanTypeEnd(int size, int type);
        void onScanAllEnd();
    }

    /**
     * 获取文件头信息
     *
     * @param filePath 文件路径
     * @return 文件头信息
     */
    public static String getFileHeader(String filePath) {
        // Opens the file, reads a single chunk into a 3-byte buffer and hex-encodes it. The count
        // returned by read is not checked, so bytes that were not filled stay 0 and show up as
        // "00"; a missing or unreadable file, or any exception, yields null.
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(filePath);
            byte[] b = new byte[3];
            is.read(b, 0, b.length);
            // Three bytes always give six uppercase hex characters, for example {0x0A, 0xFF, 0x3C}
            // becomes "0AFF3C".
            value = bytesToHexString(b);
        } catch (Exception e) {
        } finally {
            // The stream is closed in finally so a failed read does not leak the descriptor; any
            // failure on close is ignored.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    public static String getFileType(String filePath) {
        // Maps a file header to a type name. The lookup table is built fresh on every call (26
        // puts), so the cost is paid again for each file scanned with isGetFileType set.
        HashMap<String, String> fileTypes = new HashMap<>();
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        fileTypes.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        // Returns null when the header was unreadable or does not match any entry; callers turn
        // null into FILE_TYPE_FILE and otherwise pass the name through FILE_TYPE.
        return fileTypes.get(getFileHeader(filePath));
    }


    /**
     * 得到文件信息列表
     *
     * @param list
     */
    public static void getAppDataInfoList(List<CleanFileInfo> list, int type, String path, long updateDataTime,boolean isGetFileType,boolean isRootFirst) {
        // Depth-first walk with no depth limit or time budget, adding one CleanFileInfo for each
        // non-empty regular file found under path.
        File dir = new File(path);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                String paths[] = dir.list();
                // list() returns null when the directory cannot be read, and that whole subtree is
                // then skipped.
                if (paths == null) {
                    return;
                }
                for (String childPath : paths) {
                    String pathName = path + StringCipher.decrypt("") + childPath;
                    getAppDataInfoList(list, type, pathName, updateDataTime,isGetFileType,!pathName.contains(StringCipher.decrypt("")));
                }
            } else {
                long size = dir.length();
                // Zero-length files are never added to the list.
                if (size > 0) {
                    CleanFileInfo fileInfo = new CleanFileInfo();
                    // When isGetFileType is false, setFileType is never called and the entry keeps
                    // whatever default CleanFileInfo gives it.
                    if(isGetFileType) {
                        String fileType = getFileType(dir.getAbsolutePath());
                        fileInfo.setFileType(fileType != null ? FILE_TYPE.get(fileType) : FILE_TYPE_FILE);
                    }
                    fileInfo.setSize(size);
                    fileInfo.setName(dir.getName());
                    fileInfo.setPath(dir.getAbsolutePath());
                    fileInfo.setLastModified(dir.lastModified());
                    fileInfo.setCleanType(type);
                    fileInfo.setUpdateDataTime(updateDataTime);
                    list.add(fileInfo);
                }
            }
        }
    }

    /**
     * Each name is joined straight onto dirPath with no separator added, so dirPath must already
     * end with one. Directories recurse and add their totals. Every non-empty regular file becomes
     * one CleanData that is placed in both a time bucket and a size bucket. The result is the
     * total bytes of those files.
     */
    public static long getFileList(String dirPath, String[] pathNames, SparseArray<CleanItem> timeUnits, SparseArray<CleanItem> sizeUnits, final ScanFileListener listener) {
        File pathFile;
        // A null or empty name array, such as an empty or unreadable directory, contributes 0.
        if (pathNames != null && pathNames.length > 0) {
            long length = 0;
            for (int i = 0; i < pathNames.length; i++) {
                pathFile = new File(dirPath + pathNames[i]);
                if (pathFile.exists()) {
                    if (pathFile.isDirectory()) {
                        String[] nextPathNames = pathFile.list();
                        length += getFileList(pathFile.getAbsolutePath() + StringCipher.decrypt(""), nextPathNames, timeUnits, sizeUnits, listener);
                    } else {
                        // The time from getDateEarlyTime is shrunk by MILLIS_KEY and cast to int,
                        // so it can serve as a SparseArray key.
                        long timeLong = TimeUtils.getDateEarlyTime(pathFile.lastModified());
                        long timeValue = timeLong / MILLIS_KEY;
                        int timeKey = (int) timeValue;

                        long fileSize = pathFile.length();
                        if (fileSize > 0) {
                            // Buckets are created lazily the first time a key is seen.
                            // SparseArray.append is quick when keys arrive in ascending order and
                            // otherwise behaves like put.
                            CleanItem timeUnit = timeUnits.get(timeKey);
                            if (timeUnit == null) {
                                timeUnit = new CleanItem();
                                timeUnits.append(timeKey, timeUnit);
                            }
                            // The size tag is computed again in the append call below; both calls
                            // return the same tag for the same size.
                            int sizeKey = getFileSizeTag(fileSize);
                            CleanItem sizeUnit = sizeUnits.get(sizeKey);
                            if (sizeUnit == null) {
                                sizeUnit = new CleanItem();
                                sizeUnits.append(getFileSizeTag(fileSize), sizeUnit);
                            }
                            List<CleanData> timeCleanDataList = timeUnit.getCleanDataList();
                            if (timeCleanDataList == null) {
                                timeCleanDataList = new ArrayList<>();
                                timeUnit.setCleanDataList(timeCleanDataList);
                            }
                            List<CleanData> sizeCleanDataList = sizeUnit.getCleanDataList();
                            if (sizeCleanDataList == null) {
                                sizeCleanDataList = new ArrayList<>();
                                sizeUnit.setCleanDataList(sizeCleanDataList);
                            }

                            // totalSize is kept equal to the running curSize, so after the scan
                            // both hold the sum of every file in the bucket.
                            timeUnit.setCurSize(timeUnit.getCurSize() + fileSize);
                            timeUnit.setTotalSize(timeUnit.getCurSize());

                            sizeUnit.setCurSize(sizeUnit.getCurSize() + fileSize);
                            sizeUnit.setTotalSize(sizeUnit.getCurSize());

                            length += fileSize;

                            // The same CleanData object goes into both lists, so a change made
                            // through one view, such as select, shows in the other.
                            CleanData dataInfo = new CleanData();
                            dataInfo.setFileSize(fileSize);
                            dataInfo.setFileName(pathFile.getName());
                            dataInfo.setFilePath(pathFile.getAbsolutePath());
                            dataInfo.setLastModified(pathFile.lastModified());
                            dataInfo.setFileTime(timeLong);
                            dataInfo.setSelect(true);
                            timeCleanDataList.add(dataInfo);
                            sizeCleanDataList.add(dataInfo);

                            if (listener != null) {
                                // A new main-looper Handler is made for each file. The callbacks
                                // run later on the UI thread and may arrive after this method has
                                // returned.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onSingleFileSize(fileSize);
                                    }
                                });
                            }
                        }
                    }
                }
            }
            return length;
        }
        return 0;
    }

    /**
     * Formats the size, then picks a tag from the unit string. The first unit compared always
     * gives SIZE_MAX. For the second unit, the number decides: above 3 gives MAX, above 1 gives
     * NORMAL, anything else gives MINI. For example, 2.5 in that unit is NORMAL. Any other unit
     * gives MINI.
     */
    public static int getFileSizeTag(long fileSize) {
        FileSizeFormatter.FileSize size = FileSizeFormatter.formatFileSize(fileSize);
        if (size.mUnit.mShortValue.equals(StringCipher.decrypt(""))) {
            return SIZE_MAX;
        }
        if (size.mUnit.mShortValue.equals(StringCipher.decrypt(""))) {
            float sizeValue = Float.parseFloat(size.mSize);
            if (sizeValue > 3.0F) {
                return SIZE_MAX;
            }
            if (sizeValue > 1.0F) {
                return SIZE_NORMAL;
            }
            return SIZE_MINI;
        }
        return SIZE_MINI;
    }


    /**
     * Same walk as getFileList, but it fills a flat CleanFileInfo list. It threads the byte total
     * through scanTotalSize and returns it instead of summing return values. It also notifies
     * observers synchronously on the calling thread.
     */
    public static long getFileInfoList(String dirPath, String[] pathNames, List<CleanFileInfo> list, int type, long updateDataTime,boolean isGetFileType, long scanTotalSize,SparseArray<List<CleanCallbacks.FileObserver>> callbacks) {

        long timeCost=System.currentTimeMillis() - updateDataTime;
        // The 5000 ms budget is measured from updateDataTime and checked only on entry to each
        // call. A directory that has already started is finished even past the budget, and later
        // calls return the total unchanged.
        if ((timeCost > 5000)) {
            return scanTotalSize;
        }
        if (pathNames != null && pathNames.length > 0) {
            for (int i = 0; i < pathNames.length; i++) {
                File file = new File(dirPath + pathNames[i]);
                if (file.exists()) {
                    if (file.isDirectory()) {
                        String[] nextPathNames = file.list();
                        // Assignment, not addition, is correct here because the recursive call
                        // returns the total it was given plus what it found.
                        scanTotalSize = getFileInfoList(file.getAbsolutePath() + StringCipher.decrypt(""), nextPathNames, list, type, updateDataTime,isGetFileType,scanTotalSize,callbacks);
                    } else {
                        long size = file.length();
                        if (size > 0) {
                            CleanFileInfo itemInfo = new CleanFileInfo();
                            if(isGetFileType) {
                                String fileType = getFileType(file.getAbsolutePath());
                                itemInfo.setFileType(fileType != null ? FILE_TYPE.get(fileType) : FILE_TYPE_FILE);
                            }
                            itemInfo.setSize(size);
                            itemInfo.setName(file.getName());
                            itemInfo.setPath(file.getAbsolutePath());
                            itemInfo.setLastModified(file.lastModified());
                            itemInfo.setCleanType(type);
                            itemInfo.setUpdateDataTime(updateDataTime);
                            list.add(itemInfo);
                            if(callbacks!=null){
                                // Observers are grouped by clean type, so only those registered
                                // under this type hear about the file, and they hear before its
                                // size is added to the total.
                                List<CleanCallbacks.FileObserver> callbackList=callbacks.get(type);
                                if(callbackList!=null){
                                    for(int j=0;j<callbackList.size();j++){

                                        final CleanCallbacks.FileObserver callback=callbackList.get(j);
                                        if(callback!=null) {
                                            callback.onFileInfo(type, itemInfo);
                                        }

                                    }

                                }
                            }
                            scanTotalSize+=size;
                        }
                    }
                }
            }
        }

        return scanTotalSize;
    }

    /**
     * Fills in the caller's itemInfo from the file and appends it to list. The file type is looked
     * up only when isGetFileType is set, and a null result becomes FILE_TYPE_FILE.
     */
    public static void setRubbishFileInfo(List<CleanFileInfo> list, CleanFileInfo itemInfo, File file, int type, long size, long updateDataTime,boolean isGetFileType) {
        if(isGetFileType) {
            String fileType = getFileType(file.getAbsolutePath());
            itemInfo.setFileType(fileType != null ? FILE_TYPE.get(fileType) : FILE_TYPE_FILE);
        }
        itemInfo.setSize(size);
        itemInfo.setName(file.getName());
        itemInfo.setPath(file.getAbsolutePath());
        itemInfo.setLastModified(file.lastModified());
        itemInfo.setCleanType(type);
        itemInfo.setUpdateDataTime(updateDataTime);
        list.add(itemInfo);
    }

    /**
     * A file is added only when its category, checked by FileTypeUtils, matches the requested
     * type: an APK only for TYPE_APK_FILE, a log only for TYPE_LOG_FILE, a temp file only for
     * TYPE_TEMP_FILE. Subdirectories are followed while currentDepth is below FOLDER_HIERARCHY,
     * under the same 5000 ms budget as getFileInfoList.
     */
    public static long getRubbishData(File file, List<CleanFileInfo> list, int type, long updateDataTime, boolean isGetFileType, int currentDepth, long scanTotalSize) {

        long timeCost=System.currentTimeMillis() - updateDataTime;
        if ((timeCost > 5000)) {
            return scanTotalSize;
        }
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile()) {
                        long fileSize = f.length();
                        CleanFileInfo itemInfo = new CleanFileInfo();
                        if (FileTypeUtils.isApk(f) && type == FileCleanType.TYPE_APK_FILE) {
                            setRubbishFileInfo(list, itemInfo, f, type, fileSize, updateDataTime,isGetFileType);
                        } else if (FileTypeUtils.isLog(f) && type == FileCleanType.TYPE_LOG_FILE) {
                            setRubbishFileInfo(list, itemInfo, f, type, fileSize, updateDataTime,isGetFileType);
                        } else if (FileTypeUtils.isTempFile(f) && type == FileCleanType.TYPE_TEMP_FILE) {
                            setRubbishFileInfo(list, itemInfo, f, type, fileSize, updateDataTime,isGetFileType);
                        }
                        // The returned total counts every regular file seen, whether or not it
                        // matched the type, and zero-length files are not filtered out here.
                        scanTotalSize += fileSize;
                    } else {
                        if (currentDepth < FOLDER_HIERARCHY) {
                            scanTotalSize = getRubbishData(f, list, type, updateDataTime, isGetFileType, currentDepth + 1, scanTotalSize);
                        }
                    }
                }
            }
        }

        return scanTotalSize;
    }

    /**
     * Copies an asset to a file path in 1 KB chunks. IOExceptions are printed and swallowed, so
     * the caller gets no sign of failure, and a partly written target may be left behind.
     */
    public static void copyAssetFileToSDPath(Context context, String oldPath, String newPath) {
        InputStream is = null;
        OutputStream fos = null;
        try {
            is = context.getAssets().open(oldPath);// 得到资源
            fos = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            // read returns -1 at end of stream. It returns 0 only for a zero-length buffer, which
            // cannot happen here, so the test ends the loop at end of stream.
            while ((byteCount = is.read(buffer)) > 0) { // 循环读取
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return;
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null and empty arrays both return null rather than an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF drops sign extension: (byte) 0xF0 is -16, whose hex form would be
            // "fffffff0", while -16 & 0xFF is 240, which gives "F0".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            // Single-digit values are padded so each byte takes two characters; 0x0A gives "A",
            // which becomes "0A".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static  void copyDir(String oldPath, String newPath) throws IOException {
        File file = new File(oldPath);
        // list() returns null when oldPath is not a directory or cannot be read, and that is
        // reported as FileNotFoundException.
        String[] childNames = file.list();
        if (childNames == null) {
            throw new FileNotFoundException(oldPath);
        }
        if (!(new File(newPath)).exists()) {
            // If mkdir fails, the loop strips the last segment at the separator string and records
            // it, climbing until some ancestor can be created. The recorded names are then
            // recreated top-down. For a target two levels below an existing directory, the first
            // mkdir fails, the last segment is recorded, the parent is created, and the loop then
            // creates the recorded segment inside it.
            boolean created = (new File(newPath)).mkdir();
            List<String> fatherDirs = new ArrayList<>();
            String ancestorPath = newPath;

            // 逐級向上直到能建立目錄，再自上而下補建缺少的目錄
            while(!created) {
                String dirName = ancestorPath.substring(ancestorPath.lastIndexOf(StringCipher.decrypt("")) + 1);
                fatherDirs.add(dirName);
                ancestorPath = ancestorPath.substring(0, ancestorPath.lastIndexOf(StringCipher.decrypt("")));
                created = (new File(ancestorPath)).mkdir();
            }

            for(int i = fatherDirs.size() - 1; i >= 0; --i) {
                (new File(ancestorPath + StringCipher.decrypt("") + fatherDirs.get(i))).mkdir();
            }
        }

        // Each child is tested as a directory and then as a file. Directories recurse with no
        // depth limit, and entries that are neither are skipped.
        for(int i = 0; i < childNames.length; ++i) {
            if ((new File(oldPath + File.separator + childNames[i])).isDirectory()) {
                copyDir(oldPath + File.separator + childNames[i], newPath + File.separator + childNames[i]);
            }

            if ((new File(oldPath + File.separator + childNames[i])).isFile()) {
                copyFile(oldPath + File.separator + childNames[i], newPath + File.separator + childNames[i]);
            }
        }

    }

    public static void copyFile(String oldPath, String newPath) throws IOException {
        File oldFile = new File(oldPath);
        File file = new File(newPath);
        try (FileInputStream in = new FileInputStream(oldFile);
             FileOutputStream out = new FileOutputStream(file)) {
            // A 2 MiB buffer (2 × 1024 × 1024 = 2097152 bytes). try-with-resources closes both
            // streams, exceptions reach the caller, and an existing target is overwritten.
            byte[] buffer = new byte[2097152];
            int readCount;
            while ((readCount = in.read(buffer)) != -1) {
                out.write(buffer, 0, readCount);
            }
        }
    }
    /**
     * 刪除文件夾和文件夾裡面的文件
     *
     * @param dir
     */
    public static boolean deleteDirectory(String dir) {
        // Deletes depth-first and stops at the first child that cannot be deleted, leaving the
        // rest in place. It returns true only if every child and the directory itself were
        // removed; an empty directory is simply deleted.
        String dirPath = dir;
        if (!dir.endsWith(File.separator)) {
            dirPath = dir + File.separator;
        }
        File dirFile = new File(dirPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read, and that counts as failure.
        if (files == null) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 刪除文件
     * @param filePath
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Only regular files are deleted; directories and missing paths return false. The outcome
        // is also printed to standard output together with the path.
        if (file.isFile() && file.exists()) {
            boolean flag = file.delete();
            System.out.println(filePath + StringCipher.decrypt("")
                    + flag);
            return flag;
        }
        return false;
    }

    /**
     * 刪除文件或文件夾
     * @param filePath
     */
    public static boolean deleteFolder(String filePath) {
        // Chooses single-file or recursive deletion by what is on disk; a missing path returns
        // false.
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                return deleteFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     *
     * @param fileInfos 本地文件列表
     * @param cleanType 文件啲清理類型
     * @param updateDataTime 更新數據啲時間戳
     * @param isGetFileType 是否要判斷FileType
     * @param callbacks 掃描監控listener
     * @return 掃描到的文件總大小
     */
    public static long getAppDataFile(List<CleanFileInfo> fileInfos, int cleanType, long updateDataTime,boolean isGetFileType,SparseArray<List<CleanCallbacks.FileObserver>> callbacks) {

        // Gathers results in two passes that share one updateDataTime, so the 5000 ms budget
        // covers the whole call.
        long scanTotalSize=0;

        // The first pass lists a fixed folder under the external storage root and scans one fixed
        // sub-entry inside each of its children.
        String appPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ StringCipher.decrypt("");
        File file = new File(appPath);
        if (file.exists() && file.isDirectory()) {
            String[] appDirNames = file.list();
            if (appDirNames != null) {
                for(int k = 0; k < appDirNames.length; ++k) {
                    // Each call starts from a total of 0, so it returns only what it found. If the
                    // budget has already run out, it returns 0 at once and adds nothing.
                    scanTotalSize += getFileInfoList(file.getAbsolutePath() + StringCipher.decrypt("") + appDirNames[k], new String[]{ StringCipher.decrypt("") }, fileInfos, cleanType, updateDataTime,isGetFileType,0, callbacks);
                }
            }
        }
        // The second pass scans every child of each directory from PathBeanManager. A null node
        // list skips this pass.
        List<PathNode> pathNodes = PathBeanManager.getInstance().getPathBeanList();
        if(pathNodes!=null) {
            for (PathNode node : pathNodes) {
                    // The node's encoded path is used directly as a filesystem path, and nodes
                    // that are not existing directories are skipped.
                    file = new File(node.getEncodePath());
                    if (file.exists() && file.isDirectory()) {
                        String[] nodeChildNames = file.list();
                        if (nodeChildNames != null) {
                            for (int i = 0; i < nodeChildNames.length; i++) {
                                scanTotalSize += getFileInfoList(file.getAbsolutePath(), new String[]{StringCipher.decrypt("") + nodeChildNames[i]}, fileInfos, cleanType, updateDataTime,isGetFileType,0, callbacks);
                            }
                        }
                    }
            }
        }
        return scanTotalSize;
    }

    /**
     * 按長度和正則篩選文件名
     * @param files
     * @return 名字列表
     */
    public static List<String> getReplaceNameList(File[] files) {
        // Keeps names between 5 and 16 characters long that match the whole pattern, because
        // matches() needs a full match. The length test runs first, so a 4-character name is never
        // tested against the pattern. A null array gives an empty list.
        List<String> fileNameArray = new ArrayList<>();
        if (files != null) {
            Pattern p = Pattern.compile(StringCipher.decrypt(""));
            for (int i = 0; i < files.length; i++) {
                if (!TextUtils.isEmpty(files[i].getName()) && files[i].getName().length() >= 5 && files[i].getName().length() <= 16) {
                    if (p.matcher(files[i].getName()).matches()) {
                        fileNameArray.add(files[i].getName());
                    }
                }
            }
        }
        return fileNameArray;
    }

    public void emptyLoop59() {
        for (int i = 0; i < 59; i++) {}
    }

    public void emptyLoop33() {
        for (int i = 0; i < 33; i++) {}
    }

    public void emptyLoop50() {
        for (int i = 0; i < 50; i++) {}
    }

}
