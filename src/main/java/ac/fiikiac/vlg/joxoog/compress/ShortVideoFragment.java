/*
 * Finds cached video files of short-video apps and deletes the ones the user checks. Each
 * VIDEO_PATHS pattern is resolved on an io thread by a FilePathDecoder. The files found are shown
 * as a multiple-choice list with every row checked. clean() maps the checked positions back to
 * mFiles, sums the current file sizes and calls the inherited cleanPaths.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.widget.ArrayAdapter;

import com.allmaster.clean.R;
import com.blankj.utilcode.util.FileUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 小视频清理：列出短视频应用缓存的视频，删除勾选的
 */
public class ShortVideoFragment extends CleanListFragment implements ShortVideoViewContract {
    public static final String TAG = ShortVideoFragment.class.getSimpleName();

    /**
     * 短视频应用的视频缓存：外部存储下的目录 // 文件名规则（FilePathDecoder 解析）
     */
    public static final String[] VIDEO_PATHS = {
            "Android/data/com.ss.android.ugc.aweme/cache//.*",
            "Android/data/com.smile.gifmaker/cache//.*",
    };

    /**
     * Replaced as a whole after each scan; position i in the list view is mFiles.get(i).
     */
    public List<File> mFiles = new ArrayList<>();

    @Override
    public void initView() {
        ((HeaderView) mView.findViewById(R.id.header_view)).showHeader(R.string.shortvideo, v -> getActivity().onBackPressed());
        mListView = mView.findViewById(R.id.lv_files);
        mView.findViewById(R.id.btn_clean).setOnClickListener(v -> clean());
    }

    @Override
    public void initData() {
        // The scan touches the file system, so it runs on an io thread; results arrive on the main
        // thread.
        Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(files -> {
                    mFiles = files;
                    List<String> names = new ArrayList<>();
                    for (File file : files) {
                        // Each label is the file name, two spaces and the formatted size at scan
                        // time.
                        names.add(file.getName() + "  " + FileSizeFormatter.formatFileSize(FileUtils.getLength(file)).toFullString());
                    }
                    // A new adapter is set for each scan result, so earlier checked states are
                    // discarded.
                    mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
                    for (int i = 0; i < files.size(); i++) {
                        // Every file starts out checked.
                        mListView.setItemChecked(i, true);
                    }
                    // The button is enabled only here, after a successful scan.
                    mView.findViewById(R.id.btn_clean).setEnabled(true);
                });
    }

    private List<File> scan() {
        List<File> files = new ArrayList<>();
        FilePathDecoder decoder = new FilePathDecoder();
        for (String path : VIDEO_PATHS) {
            PathNode node = new PathNode();
            node.path = path;
            // A pattern is skipped when decode returns false; when it returns true, node.childs
            // holds the matching paths.
            if (decoder.decode(node)) {
                for (String child : node.childs) {
                    files.add(new File(child));
                }
            }
        }
        return files;
    }

    private void clean() {
        List<String> paths = new ArrayList<>();
        long size = 0;
        for (int i = 0; i < mFiles.size(); i++) {
            if (mListView.isItemChecked(i)) {
                paths.add(mFiles.get(i).getPath());
                // The size is read again at clean time, so a file that changed since the scan is
                // counted at its current size.
                size += FileUtils.getLength(mFiles.get(i));
            }
        }
        cleanPaths(paths, size);
    }
}
