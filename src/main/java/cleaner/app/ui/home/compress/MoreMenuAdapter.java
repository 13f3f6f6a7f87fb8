/*
 * Shows the further functions in rows inflated from one layout, each with the icon, label,
 * description and button text of its CleanMenuItem. The adapter keeps its own list, replaced whole
 * by refreshData, and a row click goes to the listener together with the activity given at
 * construction.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanMenuItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allmaster.clean.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's further functions: icon, label, description and the button that starts it.
 */
public class MoreMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
    public Activity mActivity;
    public List<CleanMenuItem> mMenuList = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public MoreMenuAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Copies the entries, so later changes to the caller's list show only after another refresh; a
     * null list makes addAll throw after the old rows have been cleared.
     */
    public void refreshData(List<CleanMenuItem> menuList) {
        mMenuList.clear();
        mMenuList.addAll(menuList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.acl_zabbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The description and button ids go to setText as string resource ids, so they must name
        // real strings.
        CleanMenuItem item = mMenuList.get(position);
        ((ImageView) holder.getView(R.id.menu_icon)).setImageResource(item.getIconId());
        ((TextView) holder.getView(R.id.menu_label)).setText(item.getLabel());
        ((TextView) holder.getView(R.id.menu_desc)).setText(item.getFunDescId());
        ((TextView) holder.getView(R.id.menu_button)).setText(item.getFunNextTextId());
        // The click uses the position captured at bind time; with no listener set, the click does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(mActivity, position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    public interface OnItemClickListener {
        void onClick(Activity context, int position, CleanMenuItem cleanMenuItem);
    }
}
