package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface RedPacketHistoryView extends MvpView {
    void loadRedPacketsSuccess(List<RedPacket> list);

    void deleteAllSuccess();

    void deleteOneRedPacketSuccess();
}
