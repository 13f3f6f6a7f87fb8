/*
 * Screen that lists stored red packet records, with a swipe-to-delete action on each row and a
 * header button that deletes them all. The presenter loads the records and calls back
 * loadRedPacketsSuccess, which sorts them into the redPackets list the adapter reads and switches
 * between the list and the empty view. Both delete paths go through one confirm dialog: the
 * deleteOne flag and mDeleteOnePosition, set before the dialog is shown, tell agree which
 * presenter call to make. Each successful delete and each new-packet notification triggers a fresh
 * load.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.base.core.common.application.MainApplication;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allmaster.clean.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RedPacketHistoryActivity extends BaseMvpActivity<RedPacketHistoryPresenter, MvpView> implements RedPacketHistoryView, View.OnClickListener, RedPacketListener {

    @BindView(R.id.header_red_packet)
    public HeaderView headerRedPacket;
    @BindView(R.id.rl_content)
    public SwipeRecyclerView rlContent;
    @BindView(R.id.lev_empty_view)
    public EmptyStateView levEmptyView;

    public CommonAdapter mCommonAdapter;
    /**
     * Filled in place with clear and addAll, so the instance handed to the adapter stays the one
     * that changes.
     */
    public List<RedPacket> redPackets = new ArrayList<RedPacket>();

    public CleanConfirmDialog mCleanConfirmDialog;

    /**
     * Chooses what agree does: true deletes the row at mDeleteOnePosition, false deletes all
     * records.
     */
    public boolean deleteOne = false;
    /**
     * -1 means no row is pending. It is only read when deleteOne is true.
     */
    public int mDeleteOnePosition = -1;

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaasb;
    }

    @Override
    public RedPacketHistoryPresenter initPresenter() {
        return new RedPacketHistoryPresenter(this);
    }

    @Override
    public void initData() {
        // Loading starts here, and the results arrive in loadRedPacketsSuccess.
        mPresenter.loadRedPackets();
    }

    private void showDeleteBtnOrNot(boolean show) {
        headerRedPacket.showRightText(show);
    }

    @Override
    public void initView() {
        headerRedPacket.showRedPacket(R.string.qhb_history_title, R.string.qhb_history_delete, this);
        // The delete text starts hidden and is shown only once a load returns at least one record.
        showDeleteBtnOrNot(false);
        rlContent.setLayoutManager(new LinearLayoutManager(this));
        rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Adds a 1 dp gap below each row, converted to pixels by DensityUtils.dip2px.
                outRect.bottom = DensityUtils.dip2px(MainApplication.getInstance(), 1);
            }
        });
        // One dialog serves both delete paths, so its description is set again before each show.
        mCleanConfirmDialog = new CleanConfirmDialog(this, false);
        mCleanConfirmDialog.setDesc(R.string.qhb_history_delete_confirm, 0);
        mCleanConfirmDialog.setDialogListener(new CleanConfirmDialog.DialogListener() {
            @Override
            public void agree() {
                // The swipe menu sets deleteOne to true; the header button sets it back to false.
                if (deleteOne) {
                    // The record is looked up by the swiped adapter position at the moment the
                    // user confirms.
                    mPresenter.deleteOneRedPacket(redPackets.get(mDeleteOnePosition));
                    // Both values are reset so that a later header delete does not reuse this row.
                    deleteOne = false;
                    mDeleteOnePosition = -1;
                } else {
                    mPresenter.deleteAll();
                }
            }
            @Override
            public void cancel() {
                mCleanConfirmDialog.dismiss();
            }
        });
        rlContent.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                {
                    // Every row gets the same single delete item on the right, whatever its
                    // viewType, so index 0 of the right menu is always delete.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(RedPacketHistoryActivity.this.getActivity());
                    deleteItem.setText(RedPacketHistoryActivity.this.getResources().getString(R.string.delete));
                    deleteItem.setBackgroundColor(RedPacketHistoryActivity.this.getResources().getColor(R.color.color_FF2D27));
                    // MATCH_PARENT makes the item as tall as the row, and its width is fixed at 60
                    // dp.
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    deleteItem.setWidth(DensityUtils.dip2px(RedPacketHistoryActivity.this.getActivity(), 60));
                    deleteItem.setTextColor(RedPacketHistoryActivity.this.getResources().getColor(R.color.common_white));
                    swipeRightMenu.addMenuItem(deleteItem);
                }
            }
        });
        rlContent.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped menu before the confirm dialog opens.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuIndex = menuBridge.getPosition();
                // Only the first item of the right menu is handled, matching the single item that
                // the menu creator adds.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuIndex == 0){//删除一个红包记录
                    deleteOne = true;
                    mDeleteOnePosition = adapterPosition;
                    // Switches the shared dialog to the single-record text; the header path
                    // switches it back.
                    mCleanConfirmDialog.setDesc(R.string.qhb_history_delete_one_confirm, 0);
                    mCleanConfirmDialog.show();
                }
            }
        });
        // Binds each row from the RedPacket at the same position in redPackets.
        mCommonAdapter = new CommonAdapter<RedPacket>(this, R.layout.acl_zabbs, redPackets) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RedPacket redPacket, int position) {
                // The icon is chosen by matching fromPlatform against the QHBPlatform enum names;
                // for any other value setImageResource is not called.
                if (RedPacketConstants.QHBPlatform.wechat.name().equals(redPacket.fromPlatform)){
                    holder.setImageResource(R.id.item_icon, R.drawable.acdb_cacvj);
                } else if (RedPacketConstants.QHBPlatform.qq.name().equals(redPacket.fromPlatform)){
                    holder.setImageResource(R.id.item_icon, R.drawable.acdb_cacvi);
                }
                holder.setText(R.id.tv_from_user, redPacket.fromUser);
                holder.setText(R.id.tv_datetime, DateTimeUtils.formatWithRemark(redPacket.dateTime));
            }
        };
        rlContent.setAdapter(mCommonAdapter);
    }

    @Override
    public void loadRedPacketsSuccess(List<RedPacket> list) {
        // The list is cleared first, so a reload replaces the rows instead of appending to them.
        redPackets.clear();
        // Sorts the incoming list in place by RedPacket's natural order, so the caller's list is
        // reordered as well.
        Collections.sort(list);
        redPackets.addAll(list);
        mCommonAdapter.notifyDataSetChanged();
        // With at least one record, the list and the delete text are shown; with zero records, the
        // empty view replaces the list.
        if (redPackets.size() > 0){
            showDeleteBtnOrNot(true);
            levEmptyView.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        } else {
            showDeleteBtnOrNot(false);
            levEmptyView.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteAllSuccess() {
        // The rows and the delete text are cleared at once, then a reload brings the screen in
        // line with what is stored.
        redPackets.clear();
        mCommonAdapter.notifyDataSetChanged();
        showDeleteBtnOrNot(false);
        mPresenter.loadRedPackets();
    }

    @Override
    public void deleteOneRedPacketSuccess() {
        // Reloads instead of removing the row locally, so both the list and its empty state come
        // from a fresh load.
        mPresenter.loadRedPackets();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // The header's left area and its title both close the screen, while the right text opens
        // the delete-all confirmation.
        if (v.getId() == R.id.header_left || v.getId() == R.id.header_title){
            finish();
        } else if (v.getId() == R.id.header_right){
            // Clears any leftover single-row choice so that agree deletes everything.
            deleteOne = false;
            mCleanConfirmDialog.setDesc(R.string.qhb_history_delete_confirm, 0);
            mCleanConfirmDialog.show();
        }
    }

    @Override
    public void receiveNewRedPacket() {
        mPresenter.loadRedPackets();
    }

    public void idleWaitA() {
        for (int i = 0; i < 16; i++) {
        }
    }

    public void idleWaitB() {
        for (int i = 0; i < 36; i++) {
        }
    }

    public void idleWaitC() {
        for (int i = 0; i < 11; i++) {
        }
    }
}
