/*
 * View callbacks for the home screen: the base and more menu item lists, memory and storage
 * figures, a pre-scan start hook and a rubbish total size.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public interface HomeView extends MvpView {
    void setBaseFun(ArrayList<CleanMenuItem> baseFun);
    void setMoreFun(ArrayList<CleanMenuItem> moreFun);
    void refreshMemory(RamInfo ramInfo);
    void refreshStorage(StorageInfo storageInfo);
    void startScanPre();

    void refreshRubbishTotal(long size);
}
