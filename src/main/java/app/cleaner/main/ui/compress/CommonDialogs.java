/*
 * Two-button dialog whose message and button labels come from string resource ids passed to the
 * constructor. initView must run before initData, because initData sets labels on the buttons that
 * initView looks up. Either button dismisses the dialog before calling its listener, and a touch
 * outside does not close it.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.allmaster.clean.R;

/**
 * 两个按钮的提示框：同意、取消各自回调
 */
public class CommonDialogs extends BaseDialog {
    /**
     * These ids go to setText as string resources, so they must be valid resource ids, not literal
     * text.
     */
    public int mDescId;
    public int mAgreeId;
    public int mCancelId;
    public DialogAgreeListener mAgreeListener;
    public DialogCancelListener mCancelListener;
    public Button btnAgree;
    public Button btnCancel;

    public interface DialogAgreeListener {
        void agree(View view);
    }

    public interface DialogCancelListener {
        void cancel(View view);
    }

    public CommonDialogs(Context context, int descId, int agreeId, int cancelId,
                         DialogAgreeListener agreeListener, DialogCancelListener cancelListener) {
        super(context, R.style.CustomDialog);
        mDescId = descId;
        mAgreeId = agreeId;
        mCancelId = cancelId;
        mAgreeListener = agreeListener;
        mCancelListener = cancelListener;
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaatl;
    }

    @Override
    public void initStyle() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        btnAgree = findViewById(R.id.btn_agree);
        btnCancel = findViewById(R.id.btn_cancel);
        // Neither listener is null-checked, so both must be non-null when a button can be pressed.
        btnAgree.setOnClickListener(v -> {
            dismiss();
            mAgreeListener.agree(v);
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            mCancelListener.cancel(v);
        });
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_protocol_desc)).setText(mDescId);
        btnAgree.setText(mAgreeId);
        btnCancel.setText(mCancelId);
    }
}
