/*
 * Shows groups of similar pictures in a grid. Groups and their images are flattened into mRows:
 * each group row, then its images. A group row spans the whole grid width; image rows take one
 * cell. Clicking an image's checkbox updates that image's selection and its group's selected size,
 * redraws the list and forwards the change to the listener.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allmaster.clean.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似图片列表：每组一行标题（占满一行），下面是组内的图片，每张可勾选，勾选变化告诉界面
 */
public class SimilarImageAdapter extends RecyclerView.Adapter<SimilarImageAdapter.ImageHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_IMAGE = 1;
    public Context mContext;
    public CompoundButton.OnCheckedChangeListener mListener;
    // 组标题和组内图片排成一列
    public List<PictureItem> mRows = new ArrayList<>();
    /**
     * Used by groupOf to find which group an image belongs to.
     */
    public List<PictureItem> mGroups = new ArrayList<>();

    public SimilarImageAdapter(Context context, CompoundButton.OnCheckedChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Rebuilds mRows but does not notify; the caller must refresh the adapter after calling this.
     */
    public void setImageList(List<PictureItem> groups) {
        mGroups = groups;
        mRows = new ArrayList<>();
        for (PictureItem group : groups) {
            mRows.add(group);
            mRows.addAll(group.childData);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must already use a GridLayoutManager; otherwise this cast fails.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A group row takes every span, so it fills a line of its own.
                return getItemViewType(position) == TYPE_GROUP ? manager.getSpanCount() : 1;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Group rows are told apart from images only by a non-null childData.
        return mRows.get(position).childData != null ? TYPE_GROUP : TYPE_IMAGE;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GROUP ? R.layout.similar_image_group : R.layout.similar_image_item;
        return new ImageHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        PictureItem item = mRows.get(position);
        if (item.childData != null) {
            // The group row shows how many images the group has and their selected size.
            holder.text.setText(mContext.getString(R.string.same_img_group, item.childData.size(),
                    FileSizeFormatter.formatFileSize(item.getSelectSize()).toFullString()));
            return;
        }
        Glide.with(mContext).load(item.mPath).placeholder(R.drawable.acdb_cabts).into(holder.image);
        // The text view on an image row is shown only for the best image of the group.
        holder.text.setVisibility(item.isBest ? View.VISIBLE : View.GONE);
        holder.check.setChecked(item.isSelect());
        // A click listener, not a checked-change listener, so the setChecked call above does not
        // fire it when a row is rebound.
        holder.check.setOnClickListener(v -> {
            item.setSelect(holder.check.isChecked());
            PictureItem group = groupOf(item);
            // The group's selected size moves by the image's size; for example, checking a 2 MB
            // image when 3 MB is selected gives 5 MB.
            group.setSelectSize(group.getSelectSize() + (item.isSelect() ? item.getFileSize() : -item.getFileSize()));
            // A full refresh so that the group row's size text is redrawn.
            notifyDataSetChanged();
            mListener.onCheckedChanged(holder.check, item.isSelect());
        });
    }

    /**
     * A linear search through every group; returns null when no group contains the item.
     */
    public PictureItem groupOf(PictureItem item) {
        for (PictureItem group : mGroups) {
            if (group.childData.contains(item)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    /**
     * The same holder serves both layouts; a view missing from a layout is left null.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView image;
        public CheckBox check;

        public ImageHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_same_img_text);
            image = itemView.findViewById(R.id.iv_same_img);
            check = itemView.findViewById(R.id.cb_same_img);
        }
    }
}
