/*
 * The presenter created in initPresenter delivers scan results to refreshBigFileInfo and deletion
 * results to removeSuccess or removeError. The loading layout shows from initView until the first
 * scan result arrives. mBigFiles is shared with the adapter, so refreshing it in place and calling
 * selectAll updates the list. select() syncs the select-all box and the clean button with the
 * adapter's selection after every change.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The big-file cleaning screen, opened from the home screen: lists the big files, all picked at first,
 * and deletes those picked.
 */
public class BigFileCleanActivity extends BaseMvpActivity<BigFileCleanPresenter, MvpView>
        implements BigFileCleanContract.IView, View.OnClickListener, BigFileAdapter.BigFileListener {
    @BindView(R.id.header_view)
    public HeaderView mHeaderView;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_select_checkbox)
    public CheckBox mSelectAll;
    @BindView(R.id.btn_clean)
    public Button mCleanButton;
    @BindView(R.id.no_data_view)
    public View mNoDataView;
    @BindView(R.id.button_bottom)
    public View mButtonBottom;
    @BindView(R.id.ll_loading)
    public LinearLayout mLoadingLayout;
    @BindView(R.id.tv_loading_desc)
    public TextView mLoadingDescView;
    @BindView(R.id.lav_loading)
    public LottieAnimationView mLoadingAnimView;
    public List<CleanFileInfo> mBigFiles = new ArrayList<>();
    public BigFileAdapter mAdapter;

    @Override
    public int initLayoutId() {
        return R.layout.big_file_clean;
    }

    @Override
    public void initView() {
        mHeaderView.showFileManager(R.string.big_file_title, this);
        // The adapter gets this same list instance, so a later clear and addAll on mBigFiles
        // change what it shows.
        mAdapter = new BigFileAdapter(this, R.layout.big_file_item, mBigFiles);
        mAdapter.setBigFileListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSelectAll.setOnClickListener(this);
        mCleanButton.setOnClickListener(this);
        // The loading layout stays visible until refreshBigFileInfo hides it.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public BigFileCleanPresenter initPresenter() {
        return new BigFileCleanPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshBigFileInfo(List<CleanFileInfo> bigFileInfoList, boolean refreshList) {
        mLoadingLayout.setVisibility(View.GONE);
        // When refreshList is false the current list stays, and only the empty check and the box
        // and button state are redone.
        if (refreshList) {
            mBigFiles.clear();
            mBigFiles.addAll(bigFileInfoList);
            mAdapter.selectAll();
        }
        if (mBigFiles.isEmpty()) {
            empty();
        } else {
            // The argument of select is not used; the box and button follow the adapter's actual
            // selection.
            select(true);
        }
    }

    @Override
    public void removeSuccess(List<CleanFileInfo> list) {
        // The removed files go to the adapter to be dropped from view. select then recomputes the
        // box and button, so with nothing left picked the clean button becomes disabled.
        mAdapter.updateView(new ArrayList<FileInfo>(list));
        select(false);
    }

    @Override
    public void removeError() {
        Toast.makeText(this, R.string.big_file_remove_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshMemory(MemoryInfo memoryInfo) {
        // this screen shows no memory
    }

    @Override
    public void refreshDataAfterOtherModuleDelFiles(List<ModuleDeletedFile> index) {
        // the list is scanned again each time the screen opens
    }

    @Override
    public void empty() {
        mNoDataView.setVisibility(View.VISIBLE);
        mButtonBottom.setVisibility(View.GONE);
    }

    @Override
    public void select(boolean select) {
        // Both values come from the adapter's selection, not from the argument.
        mSelectAll.setChecked(mAdapter.hasSelectAll());
        mCleanButton.setEnabled(mAdapter.hasSelectOne());
    }

    @Override
    public void onClick(View v) {
        // Clicks on the header's left view also arrive here, because the header was given this
        // listener in initView.
        if (v.getId() == R.id.header_left) {
            finish();
        } else if (v.getId() == R.id.iv_select_checkbox) {
            // isChecked already holds the new state, because a CheckBox toggles itself before it
            // calls its click listener.
            if (mSelectAll.isChecked()) {
                mAdapter.selectAll();
            } else {
                mAdapter.unSelectAll();
            }
            select(mSelectAll.isChecked());
        } else if (v.getId() == R.id.btn_clean) {
            // A copy of the chosen set is passed, so the list the presenter works on does not
            // change when the adapter's selection changes.
            mPresenter.removeFiles(new ArrayList<>(mAdapter.getChooseFileHashSet()));
        }
    }
}
