/*
 * MVP view contract: show installed apps, or drop one by package name.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public interface InstalledAppsView extends MvpView {
    void setData(ArrayList<AppInfo> installedAppInfoList);

    void removeItem(String packageName);
}
