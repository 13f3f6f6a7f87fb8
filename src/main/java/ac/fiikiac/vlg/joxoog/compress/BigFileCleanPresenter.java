/*
 * Finds large files on external storage off the main thread and hands them to the view, and
 * deletes the files the user picks. Both jobs run their work in an RxJava callable on the io
 * scheduler and deliver on the main thread. They are bound to the activity's DESTROY event, so the
 * view is not called after the activity is destroyed. The scan is a depth-limited recursion that
 * appends into one list, which is sorted once it is complete.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Environment;

import ac.cleaner.core.utils.compress.FileScanUtils;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The big files: those of BIG_FILE_SIZE or more under the external storage, biggest first; deletes those picked.
 */
public class BigFileCleanPresenter extends BasePresenter<BigFileCleanContract.IView> implements BigFileCleanContract.IPresenter {
    /**
     * 10 * 1000 * 1000 is 10,000,000 bytes, a little under 10 MiB (10,485,760); a file of exactly
     * this length counts because the check is >=.
     */
    public static final long BIG_FILE_SIZE = 10 * 1000 * 1000L;

    public BigFileCleanPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
        // The list is sorted by CleanFileInfo's natural order before it leaves the io thread, then
        // passed to the view with refreshList set to true.
        Observable.fromCallable(() -> {
                    List<CleanFileInfo> files = new ArrayList<>();
                    addBigFiles(Environment.getExternalStorageDirectory(), 0, files);
                    Collections.sort(files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(files -> viewModel.refreshBigFileInfo(files, true));
    }

    /**
     * Walks depth first from level 0, and a directory deeper than FileScanUtils.FOLDER_HIERARCHY
     * is not listed; listFiles returns null for an unreadable folder, which ends that branch
     * without an error.
     */
    private void addBigFiles(File directory, int level, List<CleanFileInfo> files) {
        File[] list = level > FileScanUtils.FOLDER_HIERARCHY ? null : directory.listFiles();
        if (list == null) {
            return;
        }
        for (File file : list) {
            // Directories are always entered; only plain files are measured against BIG_FILE_SIZE.
            if (file.isDirectory()) {
                addBigFiles(file, level + 1, files);
            } else if (file.length() >= BIG_FILE_SIZE) {
                FileInfo info = new FileInfo();
                info.setName(file.getName());
                info.setPath(file.getAbsolutePath());
                info.setSize(file.length());
                info.setLastModified(file.lastModified());
                info.setCleanType(FileCleanType.TYPE_PHONE_BIG_FILE);
                files.add(CleanFileInfo.initData(info));
            }
        }
    }

    /**
     * Deletes the files: the view hears those gone, and an error if any stayed.
     */
    public void removeFiles(final List<CleanFileInfo> files) {
        // Goes through the given list in order, so removed keeps that order and holds only the
        // entries whose delete reported success.
        Observable.fromCallable(() -> {
                    List<CleanFileInfo> removed = new ArrayList<>();
                    for (CleanFileInfo file : files) {
                        if (FileScanUtils.deleteFile(file.getFilePath())) {
                            removed.add(file);
                        }
                    }
                    return removed;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(removed -> {
                    viewModel.removeSuccess(removed);
                    // An empty list gives removeSuccess with an empty list and no error; if 3 of 5
                    // files are deleted, the view gets those 3 and then removeError.
                    if (removed.size() < files.size()) {
                        viewModel.removeError();
                    }
                });
    }
}
