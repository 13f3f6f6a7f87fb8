/*
 * View callbacks for a red packet count result and a tag report.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface RedPacketCountView extends MvpView {

    void getRedPacketCountSuccess(int count);

    void reportTag();
}
