/*
 * MVP view contract through which the auto-clean screen receives the list of AppInfo entries to
 * display.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public interface AutoCleanView extends MvpView {
    void setData(ArrayList<AppInfo> appInfoList);
}
