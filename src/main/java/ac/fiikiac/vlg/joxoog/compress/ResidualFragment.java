/*
 * Lists and deletes leftover folders under external storage's Android/data whose names match no
 * installed package. initData scans on an io thread and emits one RubbishItem per leftover folder.
 * Each item is added on the main thread to two lists kept in step by index: mItems and the
 * multiple-choice adapter. When the scan ends, the clean button is enabled. clean() reads the
 * checked rows back by position, sums their sizes and passes the paths to the inherited
 * cleanPaths.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ArrayAdapter;

import com.allmaster.clean.R;
import com.blankj.utilcode.util.FileUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 卸载残留：外部存储 Android/data 下已不在手机上的应用的目录，删除勾选的
 */
public class ResidualFragment extends CleanListFragment implements ResidualListView {
    public static final String TAG = ResidualFragment.class.getSimpleName();

    /**
     * The adapter holds only display strings; the row at position i describes mItems.get(i).
     */
    public ArrayAdapter<String> mAdapter;
    /**
     * Filled only through addData, in the same order as the adapter rows.
     */
    public List<RubbishItem> mItems = new ArrayList<>();

    @Override
    public void initView() {
        ((HeaderView) mView.findViewById(R.id.header_view)).showHeader(R.string.uninstall_data_title, v -> getActivity().onBackPressed());
        mListView = mView.findViewById(R.id.lv_files);
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice);
        mListView.setAdapter(mAdapter);
        mView.findViewById(R.id.btn_clean).setOnClickListener(v -> clean());
    }

    @Override
    public void initData() {
        Observable.<RubbishItem>create(emitter -> {
                    // listFiles returns null when the folder is missing or cannot be listed; that
                    // case emits nothing and completes at once.
                    File[] dirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
                    if (dirs != null) {
                        for (File dir : dirs) {
                            // A folder name is treated as a package name; only directories whose
                            // name matches no installed package are emitted, and plain files are
                            // skipped.
                            if (dir.isDirectory() && !isInstalled(dir.getName())) {
                                // getLength walks the whole folder, so a large leftover makes this
                                // step slow; this is why the scan runs on the io scheduler.
                                emitter.onNext(new RubbishItem(dir.getName(), dir.getPath(), FileUtils.getLength(dir)));
                            }
                        }
                    }
                    // onComplete comes only after the loop, so the button is enabled only after
                    // every folder has been looked at.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<RubbishItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RubbishItem item) {
                        // Runs on the main thread because of observeOn, so touching the adapter
                        // here is allowed.
                        addData(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also enables the button, so a failed scan still leaves the
                        // screen usable with whatever rows arrived.
                        refreshDataEnd();
                    }

                    @Override
                    public void onComplete() {
                        refreshDataEnd();
                    }
                });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only way this method returns false.
     */
    private boolean isInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void addData(RubbishItem rubbishItem) {
        mItems.add(rubbishItem);
        // The row shows the name, two spaces and the formatted size.
        mAdapter.add(rubbishItem.name + "  " + FileSizeFormatter.formatFileSize(rubbishItem.size).toFullString());
        // The new row is the last one, so its position is size minus one; for example, the third
        // item goes to index 2. Every found folder starts out checked.
        mListView.setItemChecked(mItems.size() - 1, true);
    }

    @Override
    public void refreshDataEnd() {
        mView.findViewById(R.id.btn_clean).setEnabled(true);
    }

    private void clean() {
        List<String> paths = new ArrayList<>();
        long size = 0;
        // Positions line up with mItems because addData appends to both lists together.
        for (int i = 0; i < mItems.size(); i++) {
            if (mListView.isItemChecked(i)) {
                paths.add(mItems.get(i).path);
                size += mItems.get(i).size;
            }
        }
        // If nothing is checked, paths is empty and size is 0.
        cleanPaths(paths, size);
    }
}
