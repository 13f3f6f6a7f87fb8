/*
 * Starts empty and grows through addAndRefreshData. Selection lives in each AppBatteryInfo's
 * isSelected, so it survives rebinding and scrolling. A tap on a row's check view flips that flag,
 * redraws the row and notifies the listener. The listener can then ask isAllSelected or
 * isSelectOne.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.allmaster.clean.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery saver's apps, each with its box to pick it.
 */
public class BatteryAppAdapter extends CommonAdapter<AppBatteryInfo> {
    public ItemSelectedChangeListener mItemSelectedListener;

    public BatteryAppAdapter(Context context) {
        super(context, R.layout.battery_app_item, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, AppBatteryInfo info, int position) {
        ((ImageView) holder.getView(R.id.iv_app_icon)).setImageDrawable(info.icon);
        holder.setText(R.id.tv_app_name, info.appName);
        holder.getView(R.id.iv_app_check).setSelected(info.isSelected);
        // Every bind sets a new listener on the check view, replacing the previous one; it
        // captures this bind's info and position.
        holder.getView(R.id.iv_app_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.isSelected = !info.isSelected;
                notifyItemChanged(position);
                // The listener is optional; with none set, only the row redraws.
                if (mItemSelectedListener != null) {
                    mItemSelectedListener.change();
                }
            }
        });
    }

    public void setItemSelectedListener(ItemSelectedChangeListener listener) {
        mItemSelectedListener = listener;
    }

    public boolean isAllSelected() {
        for (AppBatteryInfo info : mDatas) {
            if (!info.isSelected) {
                return false;
            }
        }
        // An empty list is not "all selected": the loop passes with nothing to check, so zero apps
        // give false.
        return !mDatas.isEmpty();
    }

    public boolean isSelectOne() {
        for (AppBatteryInfo info : mDatas) {
            if (info.isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * selectAll does not notify the selection listener, so the caller updates its own state.
     */
    public void selectAll(boolean select) {
        for (AppBatteryInfo info : mDatas) {
            info.isSelected = select;
        }
        notifyDataSetChanged();
    }

    public void addAndRefreshData(List<AppBatteryInfo> list) {
        // Appends without clearing, so passing the same list twice shows those apps twice.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemSelectedChangeListener {
        void change();
    }
}
