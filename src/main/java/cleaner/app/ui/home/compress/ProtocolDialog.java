/*
 * Shows the agreement layout in CustomDialog style, forwarding a click on agree to the listener's
 * confirm and a click on cancel to its cancel; closing the dialog is left to the listener.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseDialog;

import android.content.Context;
import android.view.View;

import com.allmaster.clean.R;

/**
 * The privacy agreement: agree, or close it.
 */
public class ProtocolDialog extends BaseDialog implements View.OnClickListener {

    public ProtocolDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public int initLayoutId() {
        return R.layout.protocol_dialog;
    }

    @Override
    public void initStyle() {
        // Touches outside do not close it, so the buttons decide.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        findViewById(R.id.protocol_agree).setOnClickListener(this);
        findViewById(R.id.protocol_cancel).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the clicks are ignored and the dialog stays open.
        if (getmDialogListener() == null) {
            return;
        }
        if (v.getId() == R.id.protocol_agree) {
            getmDialogListener().confirm();
        } else {
            getmDialogListener().cancel();
        }
    }
}
