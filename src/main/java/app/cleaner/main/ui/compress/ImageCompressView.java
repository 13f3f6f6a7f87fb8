/*
 * The callbacks CompressPicturePresenter makes to the screen while scanning, compressing and
 * saving pictures, delivered on the main thread as the presenter observes them.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.CompressResult;
import ac.fiikiac.vlg.joxoog.compress.MvpView;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;

import java.util.List;

/**
 * 图片压缩界面：扫描、压缩、保存的回调
 */
public interface ImageCompressView extends MvpView {

    void refreshImageData(long fileSize, List<PictureItem> pictureItemList, boolean isCompressSuccess);

    void onCompressStart(CompressResult progress);

    void onCompressNext(CompressResult progress);

    void onCompressComplete();

    void onCompressError(Throwable throwable);

    void onSaveCompressImageStart();

    /**
     * position counts from 1 up to size, which is the number of pictures being saved.
     */
    void onSaveCompressImageNext(PictureItem bean, int position, int size);

    void onSaveCompressImageComplete();

    void onSaveCompressImageError(Throwable throwable);
}
