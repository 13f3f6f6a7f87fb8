/*
 * Shows a permission prompt whose title and body are formatted with the app name, and forwards
 * taps on the turn-on button and the close icon to the listener held by BaseDialog. It fills
 * BaseDialog's hooks for layout, style, views and data. A touch outside the dialog cancels it.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allmaster.clean.R;
import com.blankj.utilcode.util.AppUtils;

public class PermissionGuideDialog extends BaseDialog implements View.OnClickListener {

    public TextView tvReminderOpen;
    public TextView tvNeedWorkspace;
    public ImageView ivClose;
    public Button btnTurnOn;

    public PermissionGuideDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaava;
    }

    @Override
    public void initStyle() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        tvReminderOpen = findViewById(R.id.tv_reminder_open);
        // Both strings are formatted with AppUtils.getAppName(), so the prompt names the app it
        // runs in.
        tvReminderOpen.setText(mContext.getString(R.string.open_permission_prompt_title, AppUtils.getAppName()));
        tvNeedWorkspace = findViewById(R.id.tv_need_workspace);
        tvNeedWorkspace.setText(mContext.getString(R.string.open_permission_prompt_content, AppUtils.getAppName()));
        ivClose = findViewById(R.id.iv_close);
        btnTurnOn = findViewById(R.id.btn_turn_on);

        ivClose.setOnClickListener(this);
        btnTurnOn.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only forwards the tap: btn_turn_on calls confirm and iv_close calls cancel, and dismiss
        // is not called here. With no listener set, a tap does nothing.
        switch (v.getId()) {
            case R.id.btn_turn_on:
                if (getmDialogListener() != null) {
                    getmDialogListener().confirm();
                }
                break;
            case R.id.iv_close:
                if (getmDialogListener() != null) {
                    getmDialogListener().cancel();
                }
                break;
        }
    }

    public void pauseBrief() {
        for (int i = 0; i < 31; i++) {
        }
    }

    public void pauseSteady() {
        for (int i = 0; i < 86; i++) {
        }
    }
}
