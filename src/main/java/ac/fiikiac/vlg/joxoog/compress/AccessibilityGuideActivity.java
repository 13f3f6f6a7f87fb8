/*
 * Shows a guide from the accessibility_guide layout. Its start button sends the user to the system
 * accessibility settings and closes this screen. The screen binds its views but uses no presenter
 * and loads no data.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allmaster.clean.R;

/**
 * Shows how to turn on the app's accessibility service; the button opens the system's accessibility settings.
 */
public class AccessibilityGuideActivity extends BaseMvpActivity implements View.OnClickListener {
    @BindView(R.id.view_base)
    public View viewBase;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_text_1)
    public TextView tvText1;
    @BindView(R.id.tv_text_2)
    public TextView tvText2;
    @BindView(R.id.iv_launcher)
    public ImageView ivLauncher;
    @BindView(R.id.v_switch)
    public View vSwitch;
    @BindView(R.id.iv_switch_dot)
    public ImageView ivSwitchDot;
    @BindView(R.id.btn_start)
    public Button btnStart;
    @BindView(R.id.iv_finger)
    public ImageView ivFinger;
    @BindView(R.id.authorization_find_open)
    public TextView authorizationFindOpen;

    @Override
    public int initLayoutId() {
        return R.layout.accessibility_guide;
    }

    @Override
    public void initView() {
        btnStart.setOnClickListener(this);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only btnStart has this listener, so any click here opens the system accessibility
        // settings. finish() then drops the guide from the back stack, so returning from settings
        // does not land on it again.
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        finish();
    }
}
