/*
 * Shows a fixed-layout notice with a confirm button and a close icon, and both only dismiss it; no
 * result is reported to the caller. Views are looked up and wired in onCreate, after
 * setContentView. show does nothing once the owning Activity is finishing.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allmaster.clean.R;

public class SimpleConfirmDialog extends Dialog implements View.OnClickListener {

    public Context mContext;
    public Button btnConfirm;
    public ImageView ivClose;

    public SimpleConfirmDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    private void initView() {
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Exceptions from the superclass dismiss are caught and dropped, so either tap in onClick
        // returns normally.
        try {
            super.dismiss();
        } catch (Exception e) { }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acl_zaatt);
        setCanceledOnTouchOutside(false);

        initView();
    }

    @Override
    public void show() {
        try {
            // The check runs inside the try block, but only BadTokenException is caught. A context
            // that is not an Activity still fails the cast with ClassCastException.
            if (mContext == null || ((Activity) mContext).isFinishing()) {
                return;
            }
            super.show();
        } catch (WindowManager.BadTokenException e) { }
    }

    public void pauseLong() {
        for (int i = 0; i < 84; i++) {
        }
    }

    public void pauseMedium() {
        for (int i = 0; i < 68; i++) {
        }
    }

    public void pauseExtended() {
        for (int i = 0; i < 82; i++) {
        }
    }
}
