/*
 * Shows the pictures to compress, or the compressed ones, as a grid of thumbnails, each with its
 * file size and a checkbox. Selection is stored on each PictureItem itself, and every change,
 * whether one picture or all at once, is reported to the single listener passed in.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.PictureItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allmaster.clean.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 要压缩（或已压缩好）的图片网格：每张可勾选，勾选变化告诉界面
 */
public class CompressResultAdapter extends RecyclerView.Adapter<CompressResultAdapter.PictureHolder> {
    public Context mContext;
    public CompoundButton.OnCheckedChangeListener mListener;
    public List<PictureItem> mImageDataList = new ArrayList<>();

    public CompressResultAdapter(Context context, CompoundButton.OnCheckedChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify, so the caller must refresh the
     * adapter after calling this.
     */
    public void setImageDataList(List<PictureItem> imageDataList) {
        mImageDataList = imageDataList;
    }

    public void selectAll(boolean isSelect) {
        for (PictureItem item : mImageDataList) {
            item.setSelect(isSelect);
        }
        notifyDataSetChanged();
        // The listener gets null as the button here, so it must not assume a real CheckBox.
        mListener.onCheckedChanged(null, isSelect);
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(mContext).inflate(R.layout.compress_picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        PictureItem item = mImageDataList.get(position);
        Glide.with(mContext).load(item.mPath).placeholder(R.drawable.acdb_cabts).into(holder.image);
        holder.size.setText(FileSizeFormatter.formatFileSize(item.getFileSize()).toFullString());
        // Set before the click listener is attached; a click listener, unlike a checked-change
        // listener, does not fire on setChecked, so binding a recycled row never reports a change.
        holder.check.setChecked(item.isSelect());
        // Replaced on every bind so a recycled holder updates the item now at its position, not
        // the one it showed before.
        holder.check.setOnClickListener(v -> {
            item.setSelect(holder.check.isChecked());
            mListener.onCheckedChanged(holder.check, holder.check.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return mImageDataList.size();
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView size;
        public CheckBox check;

        public PictureHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_picture);
            size = itemView.findViewById(R.id.tv_picture_size);
            check = itemView.findViewById(R.id.cb_picture);
        }
    }
}
