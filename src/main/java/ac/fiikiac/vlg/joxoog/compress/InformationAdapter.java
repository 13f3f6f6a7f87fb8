/*
 * RecyclerView adapter whose rows are AdItem entries loaded by AdHelper.newsLoader for the "news"
 * placement and drawn by NewsAdViewHolder. refresh replaces the whole list on success and only
 * logs on error, so the rows already shown stay.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.module.ads.ui.NewsAdViewHolder;

import java.util.ArrayList;
import java.util.List;

import sdk.adkit.ads.core.feed.item.AdItem;
import sdk.adkit.ads.core.loader.api.AdHelper;

/**
 * The news tab's list: the items of the content feed.
 */
public class InformationAdapter extends RecyclerView.Adapter<NewsAdViewHolder> {
    public static final String NEWS_PLACEMENT_ID = "news";

    public List<AdItem> mItems = new ArrayList<>();

    /**
     * Loads the feed again.
     */
    public void refresh() {
        AdHelper.newsLoader.load(AppDatabaseProvider.getInstance(), NEWS_PLACEMENT_ID, new AdHelper.NewsListener() {
            @Override
            public void onLoaded(List<AdItem> items) {
                // Clearing before addAll replaces rather than appends; notifyDataSetChanged
                // redraws every row since no diff is computed.
                mItems.clear();
                mItems.addAll(items);
                notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogUtil.LogI(InformationAdapter.class.getSimpleName(), errorMessage);
            }
        });
    }

    @NonNull
    @Override
    public NewsAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return NewsAdViewHolder.newInstance(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdViewHolder holder, int position) {
        // The position indexes mItems directly, which holds because getItemCount reports the same
        // list's size.
        holder.bindBasic(holder.itemView.getContext(), mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
