/*
 * Scans external storage on an RxJava io thread for APK, log and temporary files, plus files under
 * the relative paths in ScanPaths.list, and collects FileInfo entries into one shared list; it
 * also deletes chosen paths. startScanDirectory clears that list and calls onStart on every
 * registered DirectoryObserver. It then runs both walks, and when the result reaches the main
 * thread it sets isScanEnd and hands the same list to each observer's onFinish.
 * startCleanDirectory deletes paths, drops their entries from the list and then starts a fresh
 * scan. Observers are keyed by string, so registering again under a key replaces the earlier one.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.common.base.core.runtime.App;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.allmaster.clean.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileCleaner {

    /**
     * Deepest directory level visited; the storage root is level 0, so directories down to five
     * levels below it are listed.
     */
    public final int SCAN_LEVEL = 5;

    public Context mContext;

    /**
     * Set false when a scan starts and true only once its result reaches the main thread; it stays
     * false if a lifecycle-bound scan is disposed first.
     */
    public boolean isScanEnd = false;


    /**
     * Keyed listeners told about scan start and finish; iterated on the calling thread at start
     * and on the main thread at finish.
     */
    public HashMap<String, ScanListeners.DirectoryObserver> directoryObservers;
    /**
     * Results of the current scan; a CopyOnWriteArrayList because the io thread appends and
     * removes entries while other threads may read it through getFileInfoList.
     */
    public List<FileInfo> mOldFileInfoList;

    public FileCleaner(Context context){
        this.mContext = context;
        mOldFileInfoList = new CopyOnWriteArrayList<>();
        directoryObservers = new HashMap<>();
    }

    /**
     * Adds an observer, or replaces the one under an existing key; one registered while a scan
     * runs misses onStart but still gets onFinish, because the map is read again at finish.
     */
    public void registerObserver(String key, ScanListeners.DirectoryObserver observer){
        directoryObservers.put(key, observer);
    }

    public void unregisterObserver(String key){
        directoryObservers.remove(key);
    }

    /**
     * Scan whose result is dropped once provider emits event, so observers are not called after
     * that lifecycle point.
     */
    public void startScanDirectory(com.trello.rxlifecycle4.LifecycleProvider provider, Object event) {
        startScanDirectory(true, provider, event);
    }

    /**
     * Unbound scan: it reports to observers even if the caller's lifecycle has ended.
     */
    public void startScanDirectory() {
        startScanDirectory(false, null, null);
    }

    /**
     * Deletes the paths off the main thread, then rescans whatever the delete result is; the
     * rescan clears and rebuilds the list, so entries removed in cleanDirectory only matter until
     * it starts.
     */
    public void startCleanDirectory(List<String> pathList){
        Observable<Boolean> observable = cleanDirectoryObservable(pathList);
        observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                startScanDirectory();
            }
        });
    }

    /**
     * Returns the live list, not a copy; its contents change while a scan or clean runs.
     */
    public List<FileInfo> getFileInfoList() {
        return mOldFileInfoList;
    }

    public boolean isScanEnd() {
        return isScanEnd;
    }

    /**
     * State is reset before subscribing, so a second call during a running scan empties the list
     * the first scan is still filling, and both scans then append to it.
     */
    private void startScanDirectory(boolean bindLifeCycle, com.trello.rxlifecycle4.LifecycleProvider provider, Object event) {

        isScanEnd = false;
        mOldFileInfoList.clear();

        for (Map.Entry<String, ScanListeners.DirectoryObserver> entry : directoryObservers.entrySet()) {
            entry.getValue().onStart();
        }

        Observable<Boolean> observable = getFileInfoObservable();
        if(bindLifeCycle) {
            // bindUntilEvent disposes the subscription when provider emits event, so neither
            // isScanEnd nor onFinish runs after that.
            observable = observable.compose(provider.bindUntilEvent(event));
        }

        observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                // The emitted boolean is ignored; observers are notified whether or not either
                // walk found anything.
                isScanEnd = true;
                //扫描已经结束，通知UI层更新
                if (directoryObservers.size() > 0) {
                    for (Map.Entry<String, ScanListeners.DirectoryObserver> entry :
                            directoryObservers.entrySet()) {
                        entry.getValue().onFinish(mOldFileInfoList);
                    }
                }
            }
        });
    }

    /**
     * Builds a cold Observable: nothing is scanned until subscribe, after which the work runs on
     * Schedulers.io() and the single result is delivered on the Android main thread.
     */
    private Observable<Boolean> getFileInfoObservable() {

        final File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory == null) {
            return null;
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        // The non-short-circuit | makes both walks run even when scanPath already
                        // returned true; the result is true if either one had something to walk.
                        e.onNext(scanPath(externalStorageDirectory, 0) | scanSpecifyPath(ScanPaths.list));
                        e.onComplete();
                    }
                })
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Recursively lists directory, adding a FileInfo for each APK, log or temp file; it returns
     * false for null, missing, too-deep or empty directories and true otherwise. Example: starting
     * at the root at level 0, a file in /a/b/c/d/e (level 5) is added, but e's subdirectories are
     * not entered.
     */
    private boolean scanPath(File directory, int level) {
        if (directory == null || !directory.exists() || level > SCAN_LEVEL) {
            return false;
        }
        File[] files = directory.listFiles();
        if (files == null || files.length <= 0) {
            return false;
        }
        for (File file : files) {

            if (file.isFile()) {
                // 分析apk文件所有信息
                FileInfo scannedFile = null;
                // Each file gets at most one type: the APK check wins over the log check, and the
                // log check over the temp check.
                if (FileTypeUtils.isApk(file)) {
                    scannedFile = new FileInfo();
                    scannedFile.setIcon(mContext.getResources().getDrawable(R.drawable.acdb_cacyk));
                    scannedFile.setType(0); // apk类型
                    scannedFile.setFileName(file.getName());
                    scannedFile.setFilePath(file.getAbsolutePath());
                    scannedFile.setFileSize(file.length());
                    scannedFile.setVisible(file.isHidden());
                    // Install state is set only when the archive yields a package name; otherwise
                    // it keeps FileInfo's default.
                    ApkInfo apkInfo = FileHelper.getApkInfo(file.getAbsolutePath());
                    if (apkInfo != null && !TextUtils.isEmpty(apkInfo.getPackageName())) {
                        scannedFile.setInstall(compareToInstall(apkInfo.getVersionCode(), apkInfo.getPackageName()));
                    }
                } else if(FileTypeUtils.isLog(file)) {
                    scannedFile = new FileInfo();
                    scannedFile.setIcon(mContext.getResources().getDrawable(R.drawable.acdb_cacyl));
                    scannedFile.setType(2); // 日志类型
                    scannedFile.setFileName(file.getName());
                    scannedFile.setFilePath(file.getAbsolutePath());
                    scannedFile.setFileSize(file.length());
                    scannedFile.setVisible(file.isHidden());
                } else if(FileTypeUtils.isTempFile(file)) {
                    scannedFile = new FileInfo();
                    scannedFile.setType(1); // 临时文件类型
                    scannedFile.setIcon(mContext.getResources().getDrawable(R.drawable.acdb_cacym));
                    scannedFile.setFileName(file.getName());
                    scannedFile.setFilePath(file.getAbsolutePath());
                    scannedFile.setFileSize(file.length());
                    scannedFile.setVisible(file.isHidden());
                }

                if(scannedFile != null){
                    mOldFileInfoList.add(scannedFile);
                }
            } else {
                // Recursion happens only below SCAN_LEVEL, so subdirectories found at the limit
                // are never listed.
                if (level < SCAN_LEVEL) {
                    scanPath(file, level + 1);
                }
            }
        }

        return true;
    }

    /**
     * Walks each pair under the external storage root: first is the category, and second is
     * appended to the root path by string concatenation, so it must carry its own leading
     * separator. Missing directories are skipped, and any exception ends the loop but still
     * returns true; only a null or empty list gives false.
     */
    private boolean scanSpecifyPath(List<Pair<String, String>> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        try {
            for (Pair<String, String> pair : list) {
                File directory = new File(Environment.getExternalStorageDirectory() + pair.second);
                if (!directory.exists()) {
                    continue;
                }
                scanSpecifyPath(pair.first, directory, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Uses the same depth rule as scanPath, but records files by category alone with no file-type
     * check; returns true when the directory had entries.
     */
    private boolean scanSpecifyPath(String category, File directory, int level) {
        if (directory == null || !directory.exists() || level > SCAN_LEVEL) {
            return false;
        }

        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {

            for (File file : files) {
                if (file.isFile()) {
                    FileInfo scannedFile = null;
                    // The category decides the entry: one label gives type 1 with the temp icon,
                    // the other type 3 with its own icon, and files of any other category are not
                    // recorded.
                    if(StringCipher.decrypt("").equals(category)) {
                        scannedFile = new FileInfo();
                        scannedFile.setType(1); // 临时文件类型
                        scannedFile.setIcon(mContext.getResources().getDrawable(R.drawable.acdb_cacym));
                        scannedFile.setFileName(file.getName());
                        scannedFile.setFilePath(file.getAbsolutePath());
                        scannedFile.setFileSize(file.length());
                        scannedFile.setVisible(file.isHidden());
                    } else if(StringCipher.decrypt("").equals(category)) {
                        scannedFile = new FileInfo();
                        scannedFile.setType(3);
                        scannedFile.setIcon(mContext.getResources().getDrawable(R.drawable.acdb_cacyj));
                        scannedFile.setFileName(file.getName());
                        scannedFile.setFilePath(file.getAbsolutePath());
                        scannedFile.setFileSize(file.length());
                        scannedFile.setVisible(file.isHidden());
                    }

                    if(scannedFile != null){
                        mOldFileInfoList.add(scannedFile);
                    }
                } else {
                    if (level < SCAN_LEVEL) {
                        scanSpecifyPath(category, file, level + 1);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Linear search for the first cached entry whose path equals path, returning its index, or -1
     * for no match or an empty list.
     */
    private int getItemIndexFromCache(String path){
        if(mOldFileInfoList == null || mOldFileInfoList.size() == 0){
            return -1;
        }
        for(int index = 0; index < mOldFileInfoList.size(); index ++){
            FileInfo info = mOldFileInfoList.get(index);
            if(info.getFilePath().equals(path)){
                return index;
            }
        }
        return -1;
    }

    /**
     * Cold Observable: each subscription deletes the paths again on the io thread and emits
     * cleanDirectory's result on the main thread.
     */
    public Observable<Boolean> cleanDirectoryObservable(final List<String> pathList){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        e.onNext(cleanDirectory(pathList));
                        e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Deletes each path in order and drops its cached entry; the first exception stops the loop
     * and returns false, leaving later paths untouched. A null list returns false, and an empty
     * one returns true.
     */
    private boolean cleanDirectory(List<String> pathList){
        if(pathList == null){
            return false;
        }
        for(String path : pathList){
            try {
                FileHelper.deleteTarget(path);
                //顺便更新缓存列表 TODO O(n) 有进一步提高的空间
                int index = getItemIndexFromCache(path);
                if(index >= 0){
                    mOldFileInfoList.remove(index);
                }
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether the device already has packageName at versionCode or newer. Example: an
     * archive versionCode of 12 gives true with 15 installed and false with 10; a package that is
     * not installed throws NameNotFoundException and gives false.
     */
    private boolean compareToInstall(int versionCode, String packageName) {
        boolean isInstalled = false;
        try {
            PackageManager mPackageManager = App.getInstance().getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(packageName, 0);
            //获取已安装APK文件的版本信息
            int installVersionCode = mPackageInfo.versionCode;
            if (versionCode <= installVersionCode) {//已安装该版本
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 没找到应用，未安装
        }
        return isInstalled;
    }

    public void loopSixtyOneTimes() {
        for (int i = 0; i < 61; i++) {
        }
    }

    public void loopThirtySevenTimes() {
        for (int i = 0; i < 37; i++) {
        }
    }

    public void loopSeventyFiveTimes() {
        for (int i = 0; i < 75; i++) {
        }
    }

    public void loopEighteenTimes() {
        for (int i = 0; i < 18; i++) {
        }
    }

    public void loopEightyFiveTimes() {
        for (int i = 0; i < 85; i++) {
        }
    }

}
