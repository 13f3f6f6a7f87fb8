/*
 * A base for list screens with no presenter. cleanPaths deletes paths through FileCleaner and adds
 * the caller's size to a running total. It then gives the host activity the formatted total as its
 * result text and asks it for the clean-end ad.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.widget.ListView;

import com.allmaster.clean.R;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.List;

/**
 * 清理列表：勾选的文件删除后，宿主 BaseActivity 展示清理结果
 */
public abstract class CleanListFragment extends BaseFragment {
    public ListView mListView;
    /**
     * A running total over every finished clean in this fragment; it is never reset here.
     */
    public long mCleanSize;
    public boolean mCleaning;

    @Override
    public int getLayoutId() {
        return R.layout.clean_file_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    public void cleanPaths(List<String> paths, long size) {
        // The size is what the caller says the paths hold, and nothing here measures it; after
        // cleans of 5 MB and 3 MB, the result text shows 8 MB.
        final long cleanSize = size;
        mCleaning = true;
        new FileCleaner(getContext()).cleanDirectoryObservable(paths)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(done -> {
                    mCleaning = false;
                    mCleanSize += cleanSize;
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.mResultString = getString(R.string.clean_result_size, FileSizeFormatter.formatFileSize(mCleanSize).toFullString());
                    activity.loadCleanEndAd();
                });
    }

    /**
     * 清理中不能离开
     */
    public boolean onBackPressed() {
        return !mCleaning;
    }

    public long getCleanSize() {
        return mCleanSize;
    }
}
