/*
 * Shows a confirmation dialog with a title, a description built from an item count, and
 * cancel/agree buttons, and reports the choice through DialogListener. Texts requested before the
 * first show are kept in fields and applied in onCreate, because the views exist only after
 * setContentView. Setters called after that write to the views directly. In onCreate the default
 * clean text is applied first, delete mode overrides it, and any explicit title, description or
 * button ids override both. A click dismisses the dialog before the listener runs.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.allmaster.clean.R;

public class CleanConfirmDialog extends Dialog implements View.OnClickListener {

    public Context mContext;

    public TextView mTitle;
    public int mTitleId;
    public TextView tvProtocolDesc;
    public int mDescId;
    /**
     * Item count formatted into whichever description string is shown. onCreate reuses it when a
     * description id was stored.
     */
    public int mCount;
    public Button btnCancel;
    public Button btnAgree;
    public DialogListener mDialogListener;
    public int mCancelId;
    public int mOkId;

    /**
     * Chooses delete wording over clean wording. It is fixed at construction and read by onCreate
     * and setFileCount.
     */
    public boolean mIsDelete;

    public CleanConfirmDialog(@NonNull Context context, boolean isDelete) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mIsDelete = isDelete;
    }

    private void initView() {
        mTitle = findViewById(R.id.dialog_title);
        tvProtocolDesc = findViewById(R.id.tv_protocol_desc);
        // Default description: the clean tip formatted with mCount, which is 0 if setFileCount has
        // not been called yet.
        tvProtocolDesc.setText(mContext.getString(R.string.clean_confirm_tip,mCount));
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnAgree = findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(this);
    }

    public void setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    @Override
    public void dismiss() {
        // Exceptions from the superclass dismiss are caught and ignored, so onClick still goes on
        // to notify the listener.
        try {
            super.dismiss();
        } catch (Exception e) { }
    }

    /**
     * Needs initView to have run first, because it writes to mTitle, tvProtocolDesc and btnAgree.
     */
    public void initDelete() {
        mTitle.setText(R.string.delete_confirm);
        tvProtocolDesc.setText(mContext.getString(R.string.delete_desc, mCount));
        btnAgree.setText(R.string.delete);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the listener runs with the dialog already closed. If no listener
        // is set, a click only closes the dialog.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (mDialogListener != null) {
                    mDialogListener.cancel();
                }
                break;
            case R.id.btn_agree:
                if (mDialogListener != null) {
                    mDialogListener.agree();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acl_zaatl);
        setCanceledOnTouchOutside(false);

        initView();

        if(mIsDelete) {
            initDelete();
        }

        // Zero means "not set" for each stored resource id here, so only non-zero ids override the
        // texts applied above.
        if (mTitleId != 0) {
            setTitle(mTitleId);
        }

        if (mDescId != 0) {
            // Ids stored through setDescWithoutParam also pass through here with mCount.
            // String.format ignores extra arguments when the string has no placeholder.
            setDesc(mDescId, mCount);
        }

        if (mOkId != 0) {
            btnAgree.setText(mContext.getString(mOkId));
        }

        if (mCancelId != 0) {
            btnCancel.setText(mContext.getString(mCancelId));
        }
    }

    /**
     * Fills the layout's title TextView rather than the window title. Before onCreate it only
     * stores the id, which onCreate applies later.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        mTitleId = titleId;
        if (mTitle != null) {
            mTitle.setText(mTitleId);
        }
    }

    /**
     * Picks the delete or clean string by mIsDelete, as initView and initDelete do, so the text
     * matches the mode. Before onCreate only the count is stored.
     */
    public void setFileCount(int count) {
        mCount = count;
        if (tvProtocolDesc != null) {
            String format;
            if(mIsDelete) {
                format = mContext.getString(R.string.delete_desc, count);
            } else {
                format = mContext.getString(R.string.clean_confirm_tip, count);
            }
            tvProtocolDesc.setText(format);
        }
    }

    public void setDesc(@StringRes int string, int count) {
        mCount = count;
        mDescId = string;
        if (tvProtocolDesc != null) {
            String format = mContext.getString(mDescId, count);
            tvProtocolDesc.setText(format);
        }
    }

    public void setDescWithoutParam(@StringRes int string) {
        mDescId = string;
        if (tvProtocolDesc != null) {
            String format = mContext.getString(mDescId);
            tvProtocolDesc.setText(format);
        }
    }

    @Override
    public void show() {
        // The context must be an Activity, or the cast throws ClassCastException. A finishing
        // Activity makes show do nothing, and a BadTokenException from the superclass is caught
        // and dropped.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }

        try {
            super.show();
        } catch (WindowManager.BadTokenException e) { }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 47; i++) {
        }
    }

    public void pauseShortly() {
        for (int i = 0; i < 25; i++) {
        }
    }

    public interface DialogListener {
        void cancel();

        void agree();
    }

    /**
     * Only stores the ids. They reach the buttons in onCreate, so call this before the first show.
     */
    public void setOperateBtnText(@StringRes int cancelId, @StringRes int okId) {
        mCancelId = cancelId;
        mOkId = okId;
    }
}
