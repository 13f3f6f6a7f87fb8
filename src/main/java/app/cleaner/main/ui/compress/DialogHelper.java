/*
 * Builds the three confirmation dialogs of the picture-compression screen, all as CommonDialogs on
 * the activity given at construction. Each method returns a new dialog wired to the caller's agree
 * and cancel listeners.
 */
package app.cleaner.main.ui.compress;

import android.app.Activity;

import com.allmaster.clean.R;

/**
 * 图片压缩界面的提示框
 */
public class DialogHelper {
    public Activity mActivity;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 压缩中退出：继续等待（同意）或停止压缩（取消）
     */
    public CommonDialogs getCompressLoadingExitHintDialog(CommonDialogs.DialogAgreeListener agreeListener,
                                                          CommonDialogs.DialogCancelListener cancelListener) {
        // Arguments run message, agree-button text, cancel-button text, then the two listeners;
        // the other builders keep the same order.
        return new CommonDialogs(mActivity, R.string.cp_exit_compress_hint, R.string.cp_keep_waiting,
                R.string.cp_stop_compress, agreeListener, cancelListener);
    }

    /**
     * 压缩好还没保存就退出：回去保存（同意）或不保存（取消）
     */
    public CommonDialogs getCompressSaveHintDialog(CommonDialogs.DialogAgreeListener agreeListener,
                                                   CommonDialogs.DialogCancelListener cancelListener) {
        return new CommonDialogs(mActivity, R.string.cp_exit_save_hint, R.string.cp_go_save,
                R.string.cp_not_save, agreeListener, cancelListener);
    }

    /**
     * 存储空间不足：去文件管理清理（同意）或取消
     */
    public CommonDialogs getStorageLackingsHintDialog(CommonDialogs.DialogAgreeListener agreeListener,
                                                      CommonDialogs.DialogCancelListener cancelListener) {
        // Unlike the other two, the cancel button uses the general cancel string instead of a
        // compression-specific one.
        return new CommonDialogs(mActivity, R.string.cp_storage_lacking_hint, R.string.cp_to_file_management,
                R.string.cancel, agreeListener, cancelListener);
    }
}
