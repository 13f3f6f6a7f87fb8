/*
 * The contract for the big-file screen: the presenter, started by initData, reports memory, scan
 * results and deletions back through the view, including files that other modules removed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

import java.util.List;

public interface BigFileCleanContract {

    interface IView extends BaseView {
        Activity getActivity();
        void refreshMemory(MemoryInfo memoryInfo);
        //刷新垃圾删除结果
        void removeSuccess(List<CleanFileInfo> list);
        void removeError();
        void refreshBigFileInfo(List<CleanFileInfo> bigFileInfoList, boolean refreshList);

        void refreshDataAfterOtherModuleDelFiles(List<ModuleDeletedFile> index);
    }

    interface IPresenter {
        void initData();
    }

}
