/*
 * MVP view contract for the battery screen. The app list and the battery percentage reach the view
 * through two separate callbacks.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface BatteryView extends MvpView {

    /**
     * 返回电池数据
     * @param appBatteryInfoList
     */
    void refreshApps(List<AppBatteryInfo> appBatteryInfoList);

    /**
     * 返回电池百分比
     * @param level
     */
    void refreshBatteryLevel(int level);
}
