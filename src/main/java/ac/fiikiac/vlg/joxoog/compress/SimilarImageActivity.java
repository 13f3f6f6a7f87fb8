/*
 * Shows groups of similar pictures in a three-column grid and lets the user pick copies to delete.
 * initView reads whether to play a loading animation and wires the header, check box, clean button
 * and confirm dialog; initData builds the adapter and starts the presenter's scan. Groups arrive
 * through refreshSameImg, whose first call ends the loading animation and preselects every
 * non-best picture. Selection lives on the PictureItem objects: each group holds childData and a
 * running selectSize, and mIsNoSelect gates the clean button. Confirming deletion hands off to the
 * presenter and marks isDeleteFile so onBackPressed reports the deleted size.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cleaner.app.ui.home.compress.HomeFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import sdk.adkit.ads.core.loader.api.InterstitialLoader;

import java.util.List;

/**
 * 相似图片的界面
 */
public class SimilarImageActivity extends BaseMvpActivity<SimilarImagePresenter, SimilarImageView> implements SimilarImageView, View.OnClickListener, CheckBox.OnCheckedChangeListener, CleanConfirmDialog.DialogListener {
    public static final String TAG = SimilarImageActivity.class.getSimpleName();
    /**
     * Top-level items are groups whose childData holds the pictures; null until the first
     * refreshSameImg.
     */
    public List<PictureItem> mSimilarPictureBeans;
    public SimilarImageAdapter mSameImgAdapter;
    /**
     * True while nothing is selected; picks the button background and keeps the confirm dialog
     * from opening.
     */
    public boolean mIsNoSelect = true;

    @BindView(R.id.header_same_img)
    public HeaderView headerView;
    @BindView(R.id.no_clean_data_view)
    public View mNoDataView;
    @BindView(R.id.shl_same_img)
    public StickyHeaderLayout shlSameImg;
    @BindView(R.id.iv_same_img_filter_checkbox)
    public CheckBox mAutoSelect;
    @BindView(R.id.button_bottom)
    public View mButtonBottom;
    @BindView(R.id.btn_same_img_clean)
    public Button mCleanButton;
    @BindView(R.id.rv_same_img)
    public RecyclerView rvSameImg;
    @BindView(R.id.lav_loading)
    public LottieAnimationView mLoadingAnimView;
    @BindView(R.id.tv_loading_desc)
    public TextView mLoadingDescView;
    @BindView(R.id.ll_loading)
    public LinearLayout mLoadingLayout;
    /**
     * Taken in initView and compared with MIN_LOADING_TIME, in milliseconds, when the first
     * results arrive.
     */
    public long startTime;
    public boolean isShowLoadingAnim;
    public final long MIN_LOADING_TIME = 2000;

    /**
     * Sum of the selected pictures' fileSize, recomputed by getSelectCount on each clean press and
     * returned by onBackPressed once isDeleteFile is set.
     */
    public long deleteData;
    public boolean isDeleteFile;
    public CleanConfirmDialog mCleanConfirmDialog;
    /**
     * Keeps the loading-animation stop and the automatic selection to the first refreshSameImg
     * only.
     */
    public boolean isFirst = true;

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaasg;
    }

    @Override
    public SimilarImagePresenter initPresenter() {
        return new SimilarImagePresenter(this);
    }

    @Override
    public void initData() {
        if (isShowLoadingAnim) {
            initLoadingAnim();
            startLoadingAnim();
        }
        // The adapter exists before startScan because refreshSameImg and autoSelect both use it.
        mSameImgAdapter = new SimilarImageAdapter(this, this);
        rvSameImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The 4 is treated as dp: MarginDecoration converts it to pixels.
        rvSameImg.addItemDecoration(new MarginDecoration(this, 4));
        rvSameImg.setAdapter(mSameImgAdapter);
        mPresenter.startScan();
    }

    @Override
    public void initView() {
        // Defaults to no loading animation when the extra is absent; the value is read by initData
        // and refreshSameImg.
        isShowLoadingAnim = getIntent().getBooleanExtra(StringCipher.decrypt(""), false);
        startTime = System.currentTimeMillis();
        headerView.showFileManager(R.string.header_same_img, this);
        setStatusBar(R.color.common_white);
        mAutoSelect.setOnClickListener(this);
        mCleanButton.setOnClickListener(this);
        // One dialog is created and reused; its count is replaced before each show.
        mCleanConfirmDialog = new CleanConfirmDialog(this, true);
        mCleanConfirmDialog.setDesc(R.string.delete_camera, 0);
        mCleanConfirmDialog.setDialogListener(this);
    }

    private void initLoadingAnim() {
        // Loads the Lottie animation and its image folder from the app's assets.
        mLoadingAnimView.setAnimation(StringCipher.decrypt(""));
        mLoadingAnimView.setImageAssetsFolder(StringCipher.decrypt(""));
        mLoadingAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void startLoadingAnim() {
        setStatusBar(R.color.common_transparent);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingAnimView.playAnimation();
    }

    /**
     * Restores the white status bar, cancels the animation only if it is still running, hides the
     * loading layout, and only then asks the presenter to load an interstitial ad.
     */
    private void stopLoadingAnim() {
        setStatusBar(R.color.common_white);
        if (mLoadingAnimView != null && mLoadingAnimView.isAnimating()) {
            mLoadingAnimView.cancelAnimation();
        }
        mLoadingLayout.setVisibility(View.GONE);
        mPresenter.loadInterstitialAd(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onBackPressed() {
        // Posts the same-image event on RxBus, then returns RESULT_OK either way; the flag and
        // deleteData extras are added only after agree has run.
        RxBus.getDefault().post(new EventMessage(HomeFragment.REQUEST_CODE_SAME_IMAGE));
        if (isDeleteFile) {
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(""), isDeleteFile);
            intent.putExtra(StringCipher.decrypt(""), deleteData);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds the check box and button state from the items themselves.
        if (mSimilarPictureBeans == null)
            return;
        boolean allCheck = true;
        boolean deleteFlag = true;
        for (PictureItem similarFileQueue : mSimilarPictureBeans) {//相似文件组
            // A group with null childData stops the scan and leaves the box unchecked.
            if (similarFileQueue.childData == null) {
                allCheck = false;
                break;
            }
            for (PictureItem similarFileItem : similarFileQueue.childData) {//每组内的每个item
                // The box stays checked only if every best picture is unselected and every other
                // one selected; e.g. best A clear with copies B and C selected passes, while A
                // selected or C clear unchecks it.
                if ((similarFileItem.isBest && similarFileItem.isSelect()) || !similarFileItem.isBest && !similarFileItem.isSelect()) {
                    allCheck = false;
                    break;
                }
            }
            // Any scanned group with a selected size above 0 turns mIsNoSelect false.
            if (similarFileQueue.getSelectSize() > 0) {
                deleteFlag = false;
            }
        }
        mIsNoSelect = deleteFlag;
        mAutoSelect.setChecked(allCheck);
        mCleanButton.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_normal : R.drawable.default_button_press);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left: {//返回
                onBackPressed();
                break;
            }
            // CheckBox toggles before its click listener runs, so isChecked is already the new
            // state.
            case R.id.iv_same_img_filter_checkbox: {
                if (mSimilarPictureBeans != null) {
                    // Checked selects every non-best picture and rebuilds each group's selectSize
                    // from 0: sizes 300 (best), 100 and 200 end at 300. Unchecked clears every
                    // selection and size.
                    if (mAutoSelect.isChecked()) {
                        for (PictureItem similarFileQueue : mSimilarPictureBeans) {//相似文件组
                            similarFileQueue.setSelectSize(0L);
                            if (similarFileQueue.childData != null) {
                                for (PictureItem similarFileItem : similarFileQueue.childData) {//每组内的每个item
                                    if (similarFileItem.isBest) {
                                        similarFileItem.setSelect(false);
                                    } else {
                                        similarFileItem.setSelect(true);
                                        similarFileQueue.setSelectSize(similarFileQueue.getSelectSize() + similarFileItem.getFileSize());
                                    }
                                }
                            }
                        }
                        mIsNoSelect = false;
                    } else {
                        for (PictureItem similarFileQueue : mSimilarPictureBeans) {//相似文件组
                            similarFileQueue.setSelectSize(0L);
                            if (similarFileQueue.childData != null) {
                                for (PictureItem similarFileItem : similarFileQueue.childData) {//每组内的每个item
                                    similarFileItem.setSelect(false);
                                }
                            }
                        }
                        mIsNoSelect = true;
                    }
                    mSameImgAdapter.notifyDataSetChanged();
                }
                // Runs even when the list is null, keeping the button in step with mIsNoSelect.
                mCleanButton.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_normal : R.drawable.default_button_press);
                break;
            }
            case R.id.btn_same_img_clean: {//删除
                Analytics.onTag(this, 192006);
                // The dialog opens only with something selected; getSelectCount also refreshes
                // deleteData for onBackPressed.
                if (!mIsNoSelect) {
                    mCleanConfirmDialog.setDesc(R.string.delete_camera, getSelectCount());
                    mCleanConfirmDialog.show();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Counts selected pictures across all groups and sums their fileSize into deleteData, reset to
     * 0 first: selections of 100 and 200 in one group and 50 in another return 3 with deleteData
     * 350. It iterates mSimilarPictureBeans without a null check; its caller reaches it only when
     * mIsNoSelect is false.
     */
    private int getSelectCount() {
        int i = 0;
        deleteData = 0L;
        for (PictureItem similarFileQueue : mSimilarPictureBeans) {//相似文件组
            if (similarFileQueue.childData != null) {
                for (PictureItem similarFileItem : similarFileQueue.childData) {//每组内的每个item
                    if (similarFileItem.isSelect()) {
                        i++;
                        deleteData += similarFileItem.fileSize;
                    }
                }
            }
        }
        return i;
    }


    @Override
    public List<PictureItem> getSimilarList() {
        return mSimilarPictureBeans;
    }

    @Override
    public void refreshSameImg(long filesSize, List<PictureItem> childGroups) {
        // Stored even when null or empty.
        mSimilarPictureBeans = childGroups;
        if (isFirst) {
            if (isShowLoadingAnim) {
                // Results after 800 ms end the animation about 1000 ms later; results after 2500
                // ms end it at once.
                if ((System.currentTimeMillis() - startTime) < MIN_LOADING_TIME) {
                    new Handler().postDelayed(() -> stopLoadingAnim(), 1000);
                } else {
                    stopLoadingAnim();
                }
            }
            autoSelect();
            isFirst = false;
        }
        // Null or empty swaps the grid and bottom button for the no-data view without touching the
        // adapter.
        if (childGroups == null || childGroups.size() == 0) {
            shlSameImg.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
            mButtonBottom.setVisibility(View.GONE);
        } else {
            mSameImgAdapter.setImageList(childGroups);
            mSameImgAdapter.notifyDataSetChanged();
            Analytics.onTag(this, 192005);
        }
    }

    /**
     * Same selection as checking the box. mIsNoSelect becomes false as soon as the list has one
     * group, and stays as it was for an empty list.
     */
    private void autoSelect() {
        if (mSimilarPictureBeans != null) {
            mAutoSelect.setChecked(true);
            for (PictureItem similarFileQueue : mSimilarPictureBeans) {//相似文件组
                similarFileQueue.setSelectSize(0L);
                if (similarFileQueue.childData != null) {
                    for (PictureItem similarFileItem : similarFileQueue.childData) {//每组内的每个item
                        if (similarFileItem.isBest) {
                            similarFileItem.setSelect(false);
                        } else {
                            similarFileItem.setSelect(true);
                            similarFileQueue.setSelectSize(similarFileQueue.getSelectSize() + similarFileItem.getFileSize());
                        }
                    }
                }
                mIsNoSelect = false;
            }
            mSameImgAdapter.notifyDataSetChanged();
            mCleanButton.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_normal : R.drawable.default_button_press);
        }
    }

    @Override
    public void agree() {
        mPresenter.delete();
        isDeleteFile = true;
    }

    @Override
    public void cancel() {

    }

    /**
     * Closes the presenter's timed interstitial on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPresenter.closeInterstitialTimeAd();
    }

    /**
     * Releases ad loader and clean-data resources after the activity starts finishing.
     */
    @Override
    public void finish() {
        super.finish();
        InterstitialLoader.destroy(this, StringCipher.decrypt(""));
        CleanDataManager.getInstance().destroy(12);
    }

    /**
     * Applies the same margin to all four sides of each item, so neighbours end up two margins
     * apart: 4 dp gives 8 dp between items and 4 dp at the edges.
     */
    public class MarginDecoration extends RecyclerView.ItemDecoration {
        public int margin;

        public MarginDecoration(Context context, int px) {
            this.margin = DensityUtils.dip2px(context, px);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(margin, margin, margin, margin);
        }
    }

    public void idleSpin76a() {
        for (int idleSpinIter = 0; idleSpinIter < 76; idleSpinIter++) {
        }
    }

    public void idleSpin76b() {
        for (int idleSpinIter = 0; idleSpinIter < 76; idleSpinIter++) {
        }
    }

    public void idleSpin46() {
        for (int idleSpinIter = 0; idleSpinIter < 46; idleSpinIter++) {
        }
    }
}
