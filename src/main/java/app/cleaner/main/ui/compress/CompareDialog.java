/*
 * Shows the original and compressed pictures, each with its formatted file size. The compress
 * button calls the listener; cancel only dismisses. setData can swap both pictures later.
 * ivOriginal is set only in initView, so a non-null value means the views exist and can be
 * refilled.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseDialog;
import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.allmaster.clean.R;
import com.bumptech.glide.Glide;

/**
 * 压缩前后对比：原图和试压的一张，确认后开始压缩
 */
public class CompareDialog extends BaseDialog {
    public PictureItem mOriginal;
    public PictureItem mCompressed;
    public OnCompressListener mOnCompressListener;
    public ImageView ivOriginal;

    public interface OnCompressListener {
        void onCompress();
    }

    public CompareDialog(Context context, PictureItem original, PictureItem compressed, OnCompressListener listener) {
        super(context, R.style.CustomDialog);
        mOriginal = original;
        mCompressed = compressed;
        mOnCompressListener = listener;
    }

    public void setData(PictureItem original, PictureItem compressed) {
        mOriginal = original;
        mCompressed = compressed;
        // Before the views exist, setData only stores the items, and initData shows them later.
        if (ivOriginal != null) {
            initData();
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.compare_dialog;
    }

    @Override
    public void initStyle() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        ivOriginal = findViewById(R.id.iv_original);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_compress).setOnClickListener(v -> {
            // The dialog closes before onCompress runs; the listener is not null-checked.
            dismiss();
            mOnCompressListener.onCompress();
        });
    }

    @Override
    public void initData() {
        show(mOriginal, R.id.iv_original, R.id.tv_original_size);
        show(mCompressed, R.id.iv_compressed, R.id.tv_compressed_size);
    }

    private void show(PictureItem item, int imageId, int sizeId) {
        // Glide shows the placeholder until the file at mPath loads. The size text comes from
        // getFileSize(), not from the decoded image.
        Glide.with(getContext()).load(item.mPath).placeholder(R.drawable.acdb_cabts).into((ImageView) findViewById(imageId));
        ((TextView) findViewById(sizeId)).setText(FileSizeFormatter.formatFileSize(item.getFileSize()).toFullString());
    }
}
