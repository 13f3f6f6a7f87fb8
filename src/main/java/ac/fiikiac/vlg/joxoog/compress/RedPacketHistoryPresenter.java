/*
 * Connects the red packet DAO of the application database to a RedPacketHistoryView. Each public
 * method starts one DAO operation and reports the result through a viewModel callback. The DAO is
 * taken once in the constructor, so the application's database must already exist when the
 * presenter is built.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.base.core.common.application.MainApplication;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.core.Completable;

/**
 * 红包记录：从应用数据库读取、删除红包，结果交给 RedPacketHistoryView。
 * 数据库允许在主线程查询，各操作都在调用线程上完成；出错时回调 onLoadError。
 */
public class RedPacketHistoryPresenter extends BasePresenter<RedPacketHistoryView> {
    public RedPacketDao mRedPacketDao;

    public RedPacketHistoryPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        mRedPacketDao = MainApplication.getInstance().getAppDatabase().redPacketDao();
    }

    @Override
    public void initData() {
    }

    public void loadRedPackets() {
        // Only the load is bound to the activity lifecycle, so its result is dropped once the
        // activity reaches DESTROY.
        mRedPacketDao.loadRedPackets()
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(list -> viewModel.loadRedPacketsSuccess(list), e -> viewModel.onLoadError());
    }

    public void deleteAll() {
        // fromAction wraps the void DAO call, so an exception it throws reaches the error callback
        // instead of the caller.
        Completable.fromAction(() -> mRedPacketDao.deleteAll())
                .subscribe(() -> viewModel.deleteAllSuccess(), e -> viewModel.onLoadError());
    }

    public void deleteOneRedPacket(RedPacket redPacket) {
        // Success is reported without the deleted item; the view gets only the signal.
        Completable.fromAction(() -> mRedPacketDao.deleteRedPacket(redPacket))
                .subscribe(() -> viewModel.deleteOneRedPacketSuccess(), e -> viewModel.onLoadError());
    }
}
