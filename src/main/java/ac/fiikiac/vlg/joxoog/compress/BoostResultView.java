/*
 * View callbacks for a boost result screen: the list of running apps and a CPU temperature
 * reading.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface BoostResultView extends MvpView {

    void refreshApps(List<RunningAppInfo> apps);

    void refreshCpuTemperature(double cpuTemperature);

}
