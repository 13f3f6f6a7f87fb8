/*
 * Fills each core menu row of the caller's layout with the item's icon and label, and runs the
 * item's MenuEvent with the row position when the row is clicked.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanMenuItem;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.allmaster.clean.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The home screen's core functions: icon and label, a click runs the item's event.
 */
public class HomeCoreMenuAdapter extends CommonAdapter<CleanMenuItem> {

    public HomeCoreMenuAdapter(Context context, int layoutId, List<CleanMenuItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CleanMenuItem item, int position) {
        ((ImageView) holder.getView(R.id.menu_icon)).setImageResource(item.getIconId());
        ((TextView) holder.getView(R.id.menu_label)).setText(item.getLabel());
        // The listener is set again on every bind, so a recycled row runs the event of the item it
        // now shows; an item without an event ignores clicks.
        holder.itemView.setOnClickListener(v -> {
            if (item.getMenuEvent() != null) {
                item.getMenuEvent().click(position);
            }
        });
    }
}
