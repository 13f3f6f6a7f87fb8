/*
 * Scans the device's pictures through the presenter and shows them in a grid. The user picks
 * pictures, previews one compressed sample in a compare dialog, runs batch compression, then
 * chooses which results to save. The isCompressSuccess flag switches between two modes. Before
 * compression, selections flow from mUncompressedPictures into selectPicturesBeans. After
 * compression, they flow from mCompressBeanList into mCompressSelectPictureList. The presenter
 * reports back through the ImageCompressView callbacks (refreshImageData, onCompress*,
 * onSaveCompressImage*), and PictureCompressor reports low storage through onStorageLackings.
 * After a save, updateUI clears every list and flag so the next scan starts in the pre-compression
 * mode.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanDataManager;
import ac.fiikiac.vlg.joxoog.compress.Analytics;
import ac.fiikiac.vlg.joxoog.compress.BaseMvpActivity;
import ac.fiikiac.vlg.joxoog.compress.CleanHelper;
import ac.fiikiac.vlg.joxoog.compress.CompressResult;
import ac.fiikiac.vlg.joxoog.compress.EventMessage;
import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.HeaderView;
import ac.fiikiac.vlg.joxoog.compress.PictureCompressor;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;
import ac.fiikiac.vlg.joxoog.compress.RxBus;
import ac.fiikiac.vlg.joxoog.compress.StickyHeaderLayout;
import ac.fiikiac.vlg.joxoog.compress.StringDecoder;

import cleaner.app.ui.home.compress.HomeFragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;
import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩
 */
public class CompressActivity extends BaseMvpActivity<CompressPicturePresenter, ImageCompressView>
        implements ImageCompressView, View.OnClickListener, CompoundButton.OnCheckedChangeListener, PictureCompressor.StorageLackingsListener {

    /**
     * Used as the log tag when the preview compression emits its result.
     */
    public final static String TAG = CompressActivity.class.getName();

    // 打开手机文件管理的请求码
    public static final int FILE_MANAGEMENT_REQUEST_CODE = 10001;
    /**
     * Multiplies the summed size of uncompressed pictures to give the estimated saving shown
     * before compression, e.g. 10,000,000 bytes becomes an estimate of 8,000,000.
     */
    public final double COMPRESSION_RATIO = 0.8; // 压缩比
    /**
     * Recorded in initView; refreshImageData compares it with the current time to keep the scan
     * animation visible for a minimum time.
     */
    public long startTime;
    /**
     * Makes the scan-animation stop logic in refreshImageData run only on the first
     * pre-compression refresh.
     */
    public boolean isFirst = true;
    @BindView(R.id.shl_compress_pictures)
    public StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.header_compress_pictures)
    public HeaderView mHeaderView;
    @BindView(R.id.no_clean_data_view)
    public View mNoDataView;
    @BindView(R.id.button_bottom)
    public View mButtonBottom;
    @BindView(R.id.fl_layout)
    public FrameLayout mSelectDescLayout;
    @BindView(R.id.tv_pictures_size)
    public TextView mPicturesView;
    @BindView(R.id.tv_pictures_big_size)
    public TextView mBigPicturesView;
    @BindView(R.id.iv_filter_checkbox)
    public CheckBox mSelectImageCb;
    @BindView(R.id.tv_select_iamge_size)
    public TextView mSelectImageDataSizeView;
    @BindView(R.id.rv_compress_pictures)
    public RecyclerView mCompressPictureRv;
    @BindView(R.id.btn_compress_pictures)
    public Button mCompressBtn;

    @BindView(R.id.tv_compress_desc)
    public TextView mCompressDescView;
    @BindView(R.id.ll_bottom_delete_hint)
    public LinearLayout mBottomResultHintView;
    @BindView(R.id.ll_picture_num)
    public LinearLayout mCompressNumLayout;
    @BindView(R.id.ll_picture_result)
    public LinearLayout mCompressResultLayout;
    @BindView(R.id.tv_compress_result_num)
    public TextView mCompressResultNumView;
    @BindView(R.id.tv_compress_result_size)
    public TextView mCompressResultSizeView;

    @BindView(R.id.ll_loading)
    public LinearLayout mLoadingLayout;
    @BindView(R.id.lav_loading)
    public LottieAnimationView mLoadingAnimView;
    @BindView(R.id.tv_loading_desc)
    public TextView mLoadingDescView;
    /**
     * Target of the Glide load in updateCompressImage, showing the picture currently being
     * compressed or saved.
     */
    @BindView(R.id.rv_content_iamge)
    public ContentImageView mContentImage;
    @BindView(R.id.view_compress_loading)
    public LinearLayout mCompressLayout;
    @BindView(R.id.lav_compress_loading)
    public LottieAnimationView mCompressAnim;
    @BindView(R.id.fl_compreess_loading)
    public View mCompressLoadingLayout;
    /**
     * Shows the "n of total" progress text built in updateCompressImage.
     */
    @BindView(R.id.tv_compress_size)
    public TextView mCompressSizeView;

    @BindView(R.id.fl_save_result)
    public FrameLayout mCompressSaveLayout;
    @BindView(R.id.lav_save)
    public LottieAnimationView mSaveResultAnim;
    /**
     * Created in initRecyclerView. setImageDataList switches it between the uncompressed list and
     * the compressed result list, depending on the mode.
     */
    public CompressResultAdapter mPicturesAdapter;
    /**
     * mCompressBeanList holds the result list the presenter passes once compression succeeds.
     * selectPicturesBeans holds the uncompressed pictures currently selected, which both the
     * preview and the batch compression read.
     */
    public List<PictureItem> mCompressBeanList, selectPicturesBeans;
    /**
     * Rebuilt on each pre-compression refresh from only those pictures that
     * PictureCompressor.isCompressed reports as not yet compressed.
     */
    public List<PictureItem> mUncompressedPictures; // 图片列表数据
    /**
     * Kept in step with item selections by onCheckedChanged and the select-all box. It is read by
     * the save and by updateUI, which clears it at the end.
     */
    public List<PictureItem> mCompressSelectPictureList; // 选中的压缩图片列表数据
    /**
     * True when nothing is selected in the current mode. It blocks starting compression in onClick
     * and picks the grey or active button background.
     */
    public boolean mIsNoSelect = true;
    /**
     * Set only when every compressed result is selected. Unchecking the select-all box clears the
     * compressed selection only while this is true, so an uncheck caused by deselecting a single
     * item keeps the others.
     */
    public boolean isSelectAllCompress;
    // 是否压缩完成
    public boolean isCompressSuccess;
    // 是否正在压缩
    public boolean isCompressLoading;
    //是否已经压缩过了
    public boolean isCompressed;
    public DialogHelper dialogHelper;
    /**
     * Storage estimate of 40% of the uncompressed pictures' total size, e.g. 10,000,000 bytes
     * needs 4,000,000. toCompress checks it with PictureCompressor.isStorageLackings before
     * previewing.
     */
    public long mNeedStorageSize;

    /**
     * Built lazily on first use, then reused with new data. Its confirm callback starts the batch
     * compression of selectPicturesBeans.
     */
    public CompareDialog mCompareDialog;

    @Override
    public void onSaveCompressImageStart() {
        // Saving reuses the same overlay animation as compression.
        startCompressLoadingAnim();
    }

    @Override
    public void onSaveCompressImageNext(PictureItem bean, int position, int size) {
        // Passing true selects the save-progress text instead of the compression text.
        updateCompressImage(bean.mPath, position, size, true);
    }

    @Override
    public void onSaveCompressImageComplete() {
        // The order here matters. updateSystemPictures and updateUI both read
        // mCompressSelectPictureList, and updateUI clears it at its end, so it must run after
        // them.
        showSaveResultAnim();
        mPresenter.deleteCacheFile(this);
        PictureCompressor.updateSystemPictures(this, mCompressSelectPictureList);
        updateUI();
        // Tells the home screen, through the event bus, that the picture compression flow has
        // changed data.
        RxBus.getDefault().post(new EventMessage(HomeFragment.REQUEST_CODE_ZIP_IMAGE));
    }

    @Override
    public void onSaveCompressImageError(Throwable throwable) {
        // Hides the overlay so the screen is usable again, then shows the error text.
        stopCompressLoadingAnim();
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStorageLackings() {
        // Stops the running batch before asking the user to free space.
        mPresenter.isStopCompress=true;
        mPresenter.dispose();
        // runOnUiThread lets the dialog be built on the main thread, whichever thread reports the
        // lack of space. Cancelling it shows the result screen for whatever was compressed so far.
        runOnUiThread(() -> showStorageLackingsDialog(() -> onCompressComplete()));
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaaqt;
    }

    @Override
    public void initView() {
        mHeaderView.showHeader(R.string.cp_title, this);
        // Start point for the minimum scan-animation time checked in refreshImageData.
        startTime = System.currentTimeMillis();
        setStatusBar(R.color.common_transparent);
        mCompressBtn.setOnClickListener(this);
        // Select-all handler, which behaves differently in each mode. It also runs when code calls
        // setChecked and the state actually changes, so refreshImageData and onCheckedChanged
        // drive it too.
        mSelectImageCb.setOnCheckedChangeListener((buttonView, isSelect) -> {
            if (isCompressSuccess) {
                if (isSelect) {
                    if (mPicturesAdapter != null) {
                        mPicturesAdapter.selectAll(true);
                        mCompressSelectPictureList.clear();
                        mCompressSelectPictureList.addAll(mCompressBeanList);
                    }
                } else {
                    // Clears the compressed selection only if all items were selected, so an
                    // automatic uncheck after deselecting one item does nothing here.
                    if (isSelectAllCompress) {
                        if (mPicturesAdapter != null) {
                            mPicturesAdapter.selectAll(false);
                            mCompressSelectPictureList.clear();
                            mIsNoSelect = true;
                            mCompressBtn.setBackgroundResource(R.drawable.default_button_bg);
                        }
                    }
                }
            } else {
                if (isSelect) {
                    // Selects everything only when nothing is selected yet. A re-check posted by
                    // onCheckedChanged after a partial selection therefore leaves that partial
                    // selection alone.
                    if (mIsNoSelect) {
                        if (mPicturesAdapter != null) {
                            mPicturesAdapter.selectAll(true);
                            selectPicturesBeans.clear();
                            selectPicturesBeans.addAll(mUncompressedPictures);
                        }
                    }
                } else {
                    // Unchecking in pre-compression mode drops every selection and resets the size
                    // label and button.
                    if (mPicturesAdapter != null) {
                        mPicturesAdapter.selectAll(false);
                        selectPicturesBeans.clear();
                        mIsNoSelect = true;
                        mSelectImageDataSizeView.setText(StringDecoder.decrypt(""));
                        mCompressBtn.setBackgroundResource(R.drawable.default_button_bg);
                    }
                }
            }
        });
        dialogHelper = new DialogHelper(this);
    }

    @Override
    public void initData() {
        // The lists are created before initRecyclerView starts the scan, because refreshImageData
        // and the selection handlers write into them.
        mUncompressedPictures = new ArrayList<>();
        selectPicturesBeans = new ArrayList<>();
        mCompressSelectPictureList = new ArrayList<>();
        initLoadingAnim();
        initCompressLoadingAnim();
        startLoadingAnim();
        initRecyclerView();
    }

    @Override
    public CompressPicturePresenter initPresenter() {
        return new CompressPicturePresenter(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void startLoadingAnim() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingAnimView.playAnimation();
    }

    private void stopLoadingAnim() {
        // Cancels only a running animation, then hides the loading layout in every case.
        if (mLoadingAnimView != null&&mLoadingAnimView.isAnimating()) {
            mLoadingAnimView.cancelAnimation();
        }
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void initLoadingAnim() {
        // The animation file and its image folder come from decoded strings.
        mLoadingAnimView.setAnimation(StringDecoder.decrypt(""));
        mLoadingAnimView.setImageAssetsFolder(StringDecoder.decrypt(""));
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

    private void initCompressLoadingAnim() {
        // The listener methods are empty; the animation only plays and is cancelled from
        // startCompressLoadingAnim and stopCompressLoadingAnim.
        mCompressAnim.addAnimatorListener(new Animator.AnimatorListener() {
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

    private void initRecyclerView() {
        mPicturesAdapter = new CompressResultAdapter(this, this);
        // Three columns per row, with GridSpacingDecoration given a spacing value of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mCompressPictureRv.setLayoutManager(gridLayoutManager);
        mCompressPictureRv.addItemDecoration(new GridSpacingDecoration(this, 4));
        mCompressPictureRv.setAdapter(mPicturesAdapter);
        // 扫描图片数据
        mPresenter.startScanImageData();
    }

    /**
     * 刷新Presenter传递过来的数据，并更新数据
     */
    @Override
    public void refreshImageData(long fileSize, List<PictureItem> pictureItemList, boolean isCompressSuccess) {
        // Stores the mode flag first, so every later branch and handler reads the new mode.
        this.isCompressSuccess = isCompressSuccess;
        if (!isCompressSuccess) {
            if (isFirst) {
                // If results arrive within 2000 ms of initView, hiding the animation is delayed by
                // a further 1000 ms. Results at 500 ms therefore hide it at about 1500 ms, while
                // results at 2500 ms hide it at once.
                if (System.currentTimeMillis() - startTime < 2000) {
                    new Handler().postDelayed(() -> stopLoadingAnim(), 1000);
                } else {
                    stopLoadingAnim();
                }
                isFirst = false;
            }
            mCompressDescView.setVisibility(View.VISIBLE);
            mBottomResultHintView.setVisibility(View.GONE);
        // Empty scan: shows the no-data view and a zero estimate, and leaves the lists untouched.
        if (pictureItemList == null || pictureItemList.size() == 0) {
            mStickyHeaderLayout.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
            mButtonBottom.setVisibility(View.GONE);
            mSelectDescLayout.setVisibility(View.GONE);
            mCompressDescView.setText(getResources().getString(R.string.cp_compress_desc_before, FileSizeFormatter.formatFileSize(0).toFullString()));
            mBigPicturesView.setText(String.valueOf(0));
            return;
        }
        // Cleared first so repeated refreshes do not accumulate items. Pictures already tagged as
        // compressed are excluded from both the list and the total.
        mUncompressedPictures.clear();
        long totalSize = 0;
            for (PictureItem bean : pictureItemList) {
                if(!PictureCompressor.isCompressed(this,bean.mPath)){
                    totalSize = totalSize + bean.getFileSize();
                    mUncompressedPictures.add(bean);
                }
            }
            // Every scanned picture was already compressed, so the screen shows the same empty
            // state.
            if (mUncompressedPictures.size() == 0) {
                mStickyHeaderLayout.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
                mButtonBottom.setVisibility(View.GONE);
                mSelectDescLayout.setVisibility(View.GONE);
                mCompressDescView.setText(getResources().getString(R.string.cp_compress_desc_before, FileSizeFormatter.formatFileSize(0).toFullString()));
                mBigPicturesView.setText(String.valueOf(0));
                return;
            }
        mNeedStorageSize= (long) (totalSize*0.4);
            mCompressDescView.setText(getResources().getString(R.string.cp_compress_desc_before,
                    FileSizeFormatter.formatFileSize((long) (totalSize * COMPRESSION_RATIO)).toFullString()));
            int imageSize = mUncompressedPictures.size();
            mPicturesView.setText(getResources().getString(R.string.cp_pictures_size, String.valueOf(imageSize)));
            mCompressBtn.setText(getResources().getString(R.string.cp_to_compress));
            mBigPicturesView.setText(String.valueOf(imageSize));
            // After 500 ms the grid gets its data and the select-all box is checked. The box's
            // handler then selects every picture if none was selected yet.
            new Handler().postDelayed(() -> {
                mPicturesAdapter.setImageDataList(mUncompressedPictures);
                mSelectImageCb.setChecked(true);
                mPicturesAdapter.notifyDataSetChanged();
            }, 500);

        } else {
            // Keeps the list the presenter passed, not a copy made here.
            mCompressBeanList = pictureItemList;
            if (mCompressBeanList == null || mCompressBeanList.size() == 0) {
                mStickyHeaderLayout.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
                mButtonBottom.setVisibility(View.GONE);
                mSelectDescLayout.setVisibility(View.GONE);
                return;
            }
            int size = mCompressBeanList.size();
            mPicturesView.setText(getResources().getString(R.string.cp_compress_result_select, String.valueOf(size)));
            mSelectImageDataSizeView.setText(getResources().getString(R.string.clean_all_select));
            mCompressBtn.setText(getResources().getString(R.string.cp_compress_result_select_btn, String.valueOf(size)));
            mPicturesAdapter.setImageDataList(mCompressBeanList);
            // Unchecking, then checking, makes the select-all handler run even if the box was
            // already checked, so all results become selected and are copied into
            // mCompressSelectPictureList.
            mSelectImageCb.setChecked(false);
            mSelectImageCb.setChecked(true);
            mPicturesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // Back handling continues only when CleanHelper.isFastClick returns true.
                if (!CleanHelper.isFastClick()) {
                    return;
                }
                onBackPressed();
                break;

            case R.id.btn_compress_pictures:
                // A true result from ClickGuard.isFastClick ignores the tap.
                if (ClickGuard.isFastClick())
                    return;
                // After compression, the button saves the chosen results if any are chosen. Before
                // compression, it starts the preview only when something is selected.
                if (isCompressSuccess) {
                    if (mCompressSelectPictureList.size()!=0){
                        toSaveCompressImage();
                    }
                } else if (!mIsNoSelect) {
                    toCompress();
                }
                break;
        }
    }

    private void showCompareDialog(PictureItem original, PictureItem compressed) {
        if (mCompareDialog==null){
            // The callback is captured on first creation; it reads the selectPicturesBeans field
            // when it runs, so later selections are used.
            mCompareDialog=new CompareDialog(this, original, compressed, () -> {
                Analytics.onTag(this,192007);
                // 开始压缩
                mPresenter.bitmapListCompress(selectPicturesBeans, this, this);
            });
        }else {
            mCompareDialog.setData(original,compressed);
        }
        mCompareDialog.show();
    }

    private void toCompress() {
        if (isFinishing()) {
            return;
        }
        if(PictureCompressor.isStorageLackings(mNeedStorageSize)){
            // With too little space, only the dialog appears; no cancel action is attached.
            showStorageLackingsDialog(null);
        }else {
            if (selectPicturesBeans != null && selectPicturesBeans.size() > 0) {
                // Compresses a single sample off the main thread for the compare dialog. It uses
                // the first selected picture whose file still exists on disk.
                Observable.create((ObservableOnSubscribe<PictureItem>) emitter -> {
                    if (isFinishing()) {
                        return;
                    }
                    PictureItem firstHaveItem = null;
                    if (selectPicturesBeans.size() > 0) {
                        for (PictureItem item : selectPicturesBeans) {
                            File file = new File(item.mPath);
                            if (file.exists()) {
                                firstHaveItem = item;
                                break;
                            }
                        }
                    }
                    if (firstHaveItem == null) {
                        // None of the selected files exist, so the error is shown as a toast in
                        // onError.
                        emitter.onError(new Throwable(StringDecoder.decrypt("")));
                    } else {
                        PictureItem compressBit = PictureCompressor.bitmapCompress(firstHaveItem, this);
                        if (compressBit == null) {
                            // A null result from bitmapCompress is also reported as an error.
                            emitter.onError(new Throwable(StringDecoder.decrypt("")));
                        } else {
                            emitter.onNext(compressBit);
                            emitter.onComplete();
                        }

                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PictureItem>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PictureItem compressBit) {
                        // The activity may have finished while compression ran on the background
                        // thread.
                        if (isFinishing()) {
                            return;
                        }
                        if (selectPicturesBeans != null && selectPicturesBeans.size() > 0) {
                            Log.e(TAG, compressBit.mPath);
                            showCompareDialog(selectPicturesBeans.get(0), compressBit);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(CompressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }
    }

    /**
     * 保存数据
     */
    private void toSaveCompressImage() {
        // The copy result arrives through the onSaveCompressImageStart, Next, Complete and Error
        // callbacks.
        Analytics.onTag(this, 192008);
        mPresenter.copyFolder(this, mCompressSelectPictureList);
    }

    /**
     * Item selection handler. Each call rescans the whole current list and syncs the selection
     * list with every item's isSelect flag. The contains check prevents duplicates.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isCompressSuccess) {
            if (mCompressBeanList == null) {
                return;
            }
            int number = 0;
            boolean isNoSelectAll = true;
            for (PictureItem item : mCompressBeanList) {
                if (item.isSelect()) {
                    if (!mCompressSelectPictureList.contains(item)) {
                        mCompressSelectPictureList.add(item);
                    }
                    number++;
                    isNoSelectAll = false;
                } else {
                    mCompressSelectPictureList.remove(item);
                }
            }
            mIsNoSelect = isNoSelectAll;

            // When all results are selected, the select-all box is checked; its handler then
            // reselects all and rebuilds the save list.
            if (number == mCompressBeanList.size()) {
                mSelectImageCb.setChecked(true);
                isSelectAllCompress = true;
            } else {
                // The flag is cleared before the box is unchecked, so the select-all handler skips
                // its clear branch and the remaining selections survive.
                isSelectAllCompress = false;
                mSelectImageCb.setChecked(false);
            }
            mPicturesView.setText(getResources().getString(R.string.cp_compress_result_select, String.valueOf(number)));
            mCompressBtn.setText(getResources().getString(R.string.cp_compress_result_select_btn, String.valueOf(number)));
            mCompressBtn.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_bg : R.drawable.agree_button_bg);
        } else {
            if (mUncompressedPictures == null) {
                return;
            }
            long selectSize = 0;
            boolean isNoSelectAll = true;
            for (PictureItem item : mUncompressedPictures) {
                if (item.isSelect()) {
                    if (!selectPicturesBeans.contains(item)) {
                        selectPicturesBeans.add(item);
                    }
                    // Sums sizes of selected pictures, e.g. items of 1,500,000 and 500,000 bytes
                    // give 2,000,000 shown as the selected size.
                    selectSize = selectSize + item.fileSize;
                    isNoSelectAll = false;
                } else {
                    selectPicturesBeans.remove(item);
                }
            }
            mIsNoSelect = isNoSelectAll;
            // After 500 ms the box mirrors whether anything is selected. It is only unchecked when
            // nothing is selected, so the handler's clear loses nothing. Checking with a partial
            // selection does not select all, because mIsNoSelect is false.
            new Handler().postDelayed(() -> mSelectImageCb.setChecked(!mIsNoSelect), 500);
            mSelectImageDataSizeView.setText(mIsNoSelect ? StringDecoder.decrypt("") : FileSizeFormatter.formatFileSize(selectSize).toFullString());
            mCompressBtn.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_bg : R.drawable.agree_button_bg);
        }
    }


    /**
     * Runs after a save completes. It matches each saved result to its source picture by the
     * file-name part cut out with decoded separators, tags that name as compressed, and sums the
     * bytes saved.
     */
    private void updateUI() {
        long totalSize = 0l;
        for (PictureItem zip : mCompressSelectPictureList) {
            String zipName = zip.mPath.substring(zip.mPath.lastIndexOf(StringDecoder.decrypt("")) + 1).split(StringDecoder.decrypt(""))[0];
            for (PictureItem picture : mUncompressedPictures) {
                String pictureName = picture.mPath.substring(picture.mPath.lastIndexOf(StringDecoder.decrypt("")) + 1).split(StringDecoder.decrypt(""))[0];
                if (pictureName.equals(zipName)) {
                    PictureCompressor.saveCompressedPictureTag(this,zipName);
                    // Bytes saved for one picture, e.g. a 3,000,000-byte original saved as
                    // 1,200,000 adds 1,800,000.
                    long reduceSize = picture.getFileSize() - zip.getFileSize();
                    totalSize = totalSize + reduceSize;
                    break;
                }
            }
        }
        mCompressNumLayout.setVisibility(View.VISIBLE);
        mPresenter.showSaveResultCompressData( mUncompressedPictures);
        mCompressBtn.setText(getResources().getString(R.string.cp_to_compress));
        mCompressResultLayout.setVisibility(View.GONE);
        mCompressDescView.setVisibility(View.VISIBLE);
        mBottomResultHintView.setVisibility(View.GONE);
        // Results larger than their originals can make the sum negative, so it is shown as zero
        // instead.
        if (totalSize < 0) {
            totalSize = 0;
        }
        // The saved count is read here, before the list is cleared below.
        mCompressDescView.setText(getResources().getString(R.string.cp_compress_desc,
                String.valueOf(mCompressSelectPictureList.size()), FileSizeFormatter.formatFileSize(totalSize).toFullString()));
        mCompressSelectPictureList.clear();
        selectPicturesBeans.clear();
        mCompressBeanList.clear();
        isSelectAllCompress = false;
        // Returns the screen to pre-compression mode for the next scan.
        isCompressSuccess = false;

    }

    /**
     * 更新压缩的UI
     */
    private void updateCompressImage(String path, int position, int size, boolean isSave) {
        // Skips loading for an empty path, leaving the current image in place.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).placeholder(R.drawable.acdb_cabts).into(mContentImage);
        }
        // Builds "position of size" text, e.g. position 3 and size 10 give the third of ten
        // pictures.
        String compressCount = getResources().getString(isSave ? R.string.cp_compress_size_size : R.string.cp_compress_size, String.valueOf(position), String.valueOf(size));
        mCompressSizeView.setText(compressCount);
    }

    @Override
    public void onCompressStart(CompressResult progress) {
        startCompressLoadingAnim();
        // The total shown is the number of selected pictures.
        updateCompressImage(progress.bean.mPath, progress.position, selectPicturesBeans.size(), false);
        isCompressLoading = true;
    }

    @Override
    public void onCompressNext(CompressResult progress) {
        // After the last picture there is no next item to show.
        if (progress.position + 1 >= selectPicturesBeans.size()) {
            return;
        }
        // Shows the picture after the finished one, numbered from one. With position 0 finished
        // out of 5, it shows index 1 as number 2 of 5.
        updateCompressImage(selectPicturesBeans.get(progress.position + 1).mPath, progress.position + 2, selectPicturesBeans.size(), false);
    }

    @Override
    public void onCompressComplete() {
        stopCompressLoadingAnim();
        showCompressResultTopView();
        // Asks the presenter for the compressed data, which drives the switch to the result mode.
        mPresenter.updateCompressData();
        isCompressLoading = false;
    }

    @Override
    public void onCompressError(Throwable throwable) {
        stopCompressLoadingAnim();
        // Stops the presenter's remaining work before the failure message appears.
        mPresenter.isStopCompress=true;
        mPresenter.dispose();
        isCompressLoading=false;
        Toast.makeText(this,StringDecoder.decrypt(""),Toast.LENGTH_SHORT).show();
    }

    private void startCompressLoadingAnim() {
        mCompressLayout.setVisibility(View.VISIBLE);
        mCompressAnim.playAnimation();
    }

    private void stopCompressLoadingAnim() {
        // Cancels only a running animation; the overlay is hidden in every case.
        if (mCompressAnim != null && mCompressAnim.isAnimating()) {
            mCompressAnim.cancelAnimation();
        }
        mCompressLayout.setVisibility(View.GONE);
    }

    private void showCompressResultTopView() {
        mCompressNumLayout.setVisibility(View.GONE);
        mCompressDescView.setVisibility(View.GONE);
        mCompressResultLayout.setVisibility(View.VISIBLE);
        // The count and the total reduction both come from the presenter's compression result.
        mCompressResultNumView.setText(String.valueOf(mPresenter.getCompressBeanList().size()));
        String formatResultSize = FileSizeFormatter.formatFileSize(mPresenter.getReducingSize()).toFullString();
        String compressResultSize = getResources().getString(R.string.cp_compress_result_size, formatResultSize);
        mCompressResultSizeView.setText(compressResultSize);
        mBottomResultHintView.setVisibility(View.VISIBLE);
    }

    private void showSaveResultAnim() {
        // Swaps the progress area for the save-success animation inside the overlay.
        mCompressLoadingLayout.setVisibility(View.GONE);
        mCompressSaveLayout.setVisibility(View.VISIBLE);
        mSaveResultAnim.setAnimation(StringDecoder.decrypt(""));
        mSaveResultAnim.setImageAssetsFolder(StringDecoder.decrypt(""));
        mSaveResultAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation may end after the activity has started finishing.
                if (isFinishing()) {
                    return;
                }
                Analytics.onTag(CompressActivity.this, 192009);
                stopSaveAnim();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mSaveResultAnim.playAnimation();
    }

    private void stopSaveAnim() {
        if (mSaveResultAnim != null && mSaveResultAnim.isAnimating()) {
            mSaveResultAnim.cancelAnimation();
        }
        // Restores the progress area, so the next compression overlay shows progress, and hides
        // the overlay.
        mCompressSaveLayout.setVisibility(View.GONE);
        mCompressLoadingLayout.setVisibility(View.VISIBLE);
        mCompressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // During compression, confirming the exit dialog stops the batch and refreshes data
        // without entering result mode. Dismissing it keeps compression running.
        if (isCompressLoading) {
            dialogHelper.getCompressLoadingExitHintDialog(v -> {
            }, v -> {
                mPresenter.isStopCompress=true;
                mPresenter.dispose();
                stopCompressLoadingAnim();
                mPresenter.updateCompressData(mUncompressedPictures, false);
                isCompressLoading = false;
            }).show();
        } else if (isCompressSuccess) {
            // With unsaved results, confirming discards the cached outputs and returns to the
            // pre-compression view.
            dialogHelper.getCompressSaveHintDialog(v -> {
            }, v -> {
                mPresenter.deleteCacheFile(this);
                mPresenter.updateCompressData(mUncompressedPictures, false);
                mCompressNumLayout.setVisibility(View.VISIBLE);
                mCompressResultLayout.setVisibility(View.GONE);
                isCompressSuccess = false;
            }).show();
        } else {
            // With nothing in progress or pending, the activity closes with RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 显示存储空间不足提示
     */
    private void showStorageLackingsDialog(CompressPicturePresenter.CancelCallback cancelCallback) {
        // Agreeing opens the phone's file manager with FILE_MANAGEMENT_REQUEST_CODE, which
        // onActivityResult handles. Cancelling runs the optional callback.
        dialogHelper.getStorageLackingsHintDialog(new CommonDialogs.DialogAgreeListener() {
            @Override
            public void agree(View view) {
                PictureCompressor.toPhoneFileManagement(CompressActivity.this,FILE_MANAGEMENT_REQUEST_CODE);
            }
        }, new CommonDialogs.DialogCancelListener() {
            @Override
            public void cancel(View view) {
                if (cancelCallback!=null){
                    cancelCallback.call();
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the file manager restarts batch compression of the current selection,
            // whatever the result code.
            case FILE_MANAGEMENT_REQUEST_CODE:
                Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                mPresenter.bitmapListCompress(selectPicturesBeans, this, this);
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the shared data manager releases its data for the value 12
        // whenever this activity closes.
        CleanDataManager.getInstance().destroy(12);
    }
}
