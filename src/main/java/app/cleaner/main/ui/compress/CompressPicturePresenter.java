/*
 * Drives the picture-compression screen through its ImageCompressView: it scans for large
 * pictures, compresses a chosen list and saves the compressed copies. Each step is an RxJava
 * stream run on the io scheduler and delivered on the main thread. Only the scan is bound to the
 * activity's DESTROY event; the compress and save streams keep their Disposable in mDisposable,
 * which dispose and onPresenterDestroy cancel. mCompressBeanList collects the items of one
 * compress run, is cleared when the next run starts, and feeds updateCompressData afterwards.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.BasePresenter;
import ac.fiikiac.vlg.joxoog.compress.CategoryManager;
import ac.fiikiac.vlg.joxoog.compress.CompressResult;
import ac.fiikiac.vlg.joxoog.compress.PictureCompressor;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：扫描大图，由 PictureCompressor 压缩到缓存目录、再保存到手机
 */
public class CompressPicturePresenter extends BasePresenter<ImageCompressView> {
    /**
     * Read through the lambda handed to PictureCompressor, so setting it true during a run is seen
     * by every later call of that lambda; each new run resets it to false.
     */
    public boolean isStopCompress;
    /**
     * Shared by the compress and save streams and holding whichever subscribed last, so dispose
     * cancels only that one.
     */
    public Disposable mDisposable;
    // 本次压缩好的图片（缓存目录里的）
    public List<PictureItem> mCompressBeanList = new ArrayList<>();

    public interface CancelCallback {
        void call();
    }

    public CompressPicturePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    /**
     * 扫描手机里不小于 MIN_IMG_SIZE 的图片
     */
    public void startScanImageData() {
        CategoryManager.getInstance().getPictureItemListUsingObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(pictures -> {
                    List<PictureItem> bigPictures = new ArrayList<>();
                    long size = 0;
                    for (PictureItem item : pictures) {
                        // A picture is kept when isSizeLimit reports false against MIN_IMG_SIZE,
                        // and kept sizes are summed: kept files of 2 MB and 3 MB give size 5 MB.
                        if (!PictureCompressor.isSizeLimit(item.getFileSize(), PictureCompressor.MIN_IMG_SIZE)) {
                            bigPictures.add(item);
                            size += item.getFileSize();
                        }
                    }
                    // false marks this list as a scan result rather than the outcome of a
                    // compression.
                    viewModel.refreshImageData(size, bigPictures, false);
                });
    }

    public void bitmapListCompress(List<PictureItem> pictureList, Context context, PictureCompressor.StorageLackingsListener storageLackingsListener) {
        isStopCompress = false;
        // Cleared before subscribing so the list only ever holds results of the current run.
        mCompressBeanList.clear();
        PictureCompressor.bitmapListCompress(pictureList, context, () -> isStopCompress, storageLackingsListener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompressResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // The view is told the run has begun, with the first picture, before any
                        // result arrives; an empty list skips this and the view gets only the
                        // later callbacks.
                        if (pictureList.size() > 0) {
                            viewModel.onCompressStart(new CompressResult(1, pictureList.get(0)));
                        }
                    }

                    @Override
                    public void onNext(CompressResult result) {
                        // Collected in arrival order so updateCompressData can later list exactly
                        // the pictures this run produced.
                        mCompressBeanList.add(result.bean);
                        viewModel.onCompressNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.onCompressError(e);
                    }

                    @Override
                    public void onComplete() {
                        viewModel.onCompressComplete();
                    }
                });
    }

    /**
     * 把压缩好的图片保存到手机
     */
    public void copyFolder(Context context, List<PictureItem> pictureList) {
        PictureCompressor.copyFolder(context, pictureList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureItem>() {
                    // Belongs to this observer, so each copyFolder call counts from zero again.
                    public int position;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        viewModel.onSaveCompressImageStart();
                    }

                    @Override
                    public void onNext(PictureItem item) {
                        // Pre-increment makes the count 1-based: with three pictures the view gets
                        // 1 of 3, 2 of 3, then 3 of 3.
                        viewModel.onSaveCompressImageNext(item, ++position, pictureList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.onSaveCompressImageError(e);
                    }

                    @Override
                    public void onComplete() {
                        viewModel.onSaveCompressImageComplete();
                    }
                });
    }

    public void deleteCacheFile(Context context) {
        PictureCompressor.deleteCacheFile(context);
    }

    /**
     * 压缩完成：列出压缩好的图片
     */
    public void updateCompressData() {
        updateCompressData(mCompressBeanList, true);
    }

    /**
     * The size passed on is whatever PictureCompressor.getReducingSize returns at this moment, not
     * a sum over pictureList.
     */
    public void updateCompressData(List<PictureItem> pictureList, boolean isCompressSuccess) {
        // 界面会先清空自己的列表再读这份，所以给它一份拷贝
        viewModel.refreshImageData(PictureCompressor.getReducingSize(), new ArrayList<>(pictureList), isCompressSuccess);
    }

    /**
     * 保存完成：重新列出还没压缩过的图片
     */
    public void showSaveResultCompressData(List<PictureItem> pictureList) {
        updateCompressData(pictureList, false);
    }

    public List<PictureItem> getCompressBeanList() {
        return mCompressBeanList;
    }

    public long getReducingSize() {
        return PictureCompressor.getReducingSize();
    }

    public void dispose() {
        // The isDisposed check makes a repeated call do nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onPresenterDestroy() {
        dispose();
    }
}
