/*
 * View callbacks that push a rubbish info list, its count and total size.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public interface RubbishInfoView extends MvpView {

    void refreshRubbishInfoList(ArrayList<RubbishInfo> rubbishInfoList,int allCount);

    void refreshTotalSize(long totalSize);
}
