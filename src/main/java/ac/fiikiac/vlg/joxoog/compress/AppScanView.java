/*
 * View callbacks through which an app scan reports its total size and the scanned apps.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface AppScanView extends MvpView {
    void refreshTotalSize(long size);
    void refreshApps(List<ScannedAppInfo> apps);
}
