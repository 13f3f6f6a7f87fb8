/*
 * Builds the dialog in onCreate in a fixed order: layout, then the style, view and data hooks, so
 * style and views are ready before data fills them. A listener set through setmDialogListener is
 * told of back presses before the default back handling runs. confirm and cancel are left for
 * subclasses to call.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the app's dialogs: lays out, styles and fills itself when created; reports to its DialogListener.
 */
public abstract class BaseDialog extends Dialog {
    public Context mContext;
    public DialogListener mDialogListener;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public abstract int initLayoutId();

    public abstract void initStyle();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutId());
        initStyle();
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // The listener is optional. With none set, back runs only the default handling, which
        // cancels a cancelable dialog.
        if (mDialogListener != null) {
            mDialogListener.clickBack();
        }
        super.onBackPressed();
    }

    public DialogListener getmDialogListener() {
        return mDialogListener;
    }

    public void setmDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public interface DialogListener {
        void confirm();

        void cancel();

        void clickBack();
    }
}
