/*
 * Hosts a single settings fragment whose three switches forward each click to a
 * FloatWindowPresenter, which decides the new state and writes it back through the FloatWindowView
 * setters. When a feature needs a permission, the presenter asks for a guide dialog, which opens
 * the matching system page. The fragment's onResume and onActivityResult then give the presenter
 * the chance to finish the change. The presenter is attached when the view is built and detached
 * when it is destroyed.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseDialog;
import ac.fiikiac.vlg.joxoog.compress.FloatWindowPresenter;
import ac.fiikiac.vlg.joxoog.compress.FloatWindowView;
import ac.fiikiac.vlg.joxoog.compress.HeaderView;
import ac.fiikiac.vlg.joxoog.compress.PermissionGuideDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * The settings screen that the home header's left button opens: the lock screen, float window and notification settings.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Request code for the usage access page; onActivityResult acts on this code alone.
     */
    public static final int REQUEST_USAGE_ACCESS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it had, so adding one again
        // would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends RxFragment implements FloatWindowView, View.OnClickListener {
        public FloatWindowPresenter mPresenter;
        public Switch mLockSwitch;
        public Switch mFloatViewSwitch;
        public Switch mFloatViewInDeskSwitch;
        public TextView mNotificationText;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.settings, container, false);
            ((HeaderView) root.findViewById(R.id.header_view)).showFileManager(R.string.settings, this);
            mLockSwitch = root.findViewById(R.id.lock_switch);
            mFloatViewSwitch = root.findViewById(R.id.float_view_switch);
            mFloatViewInDeskSwitch = root.findViewById(R.id.float_view_in_desk_switch);
            mNotificationText = root.findViewById(R.id.notification_text);
            mLockSwitch.setOnClickListener(this);
            mFloatViewSwitch.setOnClickListener(this);
            mFloatViewInDeskSwitch.setOnClickListener(this);

            // The switches are looked up before the presenter is created and attached, and
            // initData runs last, so any setter it calls finds them in place.
            mPresenter = new FloatWindowPresenter(this);
            mPresenter.attach(this);
            mPresenter.initData();
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, including the return from the overlay settings page, so the
            // presenter can check the float view again.
            mPresenter.setFloatViewOnResume();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_USAGE_ACCESS) {
                mPresenter.setFloatViewInDeskonActivityResult();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Detaching ends the presenter's link to this fragment once its views are gone.
            mPresenter.detach();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.header_left) {
                getActivity().finish();
            } else if (v == mLockSwitch) {
                // A Switch toggles before its click listener runs, so isChecked is the state the
                // user just chose.
                mPresenter.checkLock(getContext(), mLockSwitch.isChecked());
            } else if (v == mFloatViewSwitch) {
                mPresenter.checkFloatView(mFloatViewSwitch.isChecked());
            } else if (v == mFloatViewInDeskSwitch) {
                mPresenter.checkFloatViewInDesk(mFloatViewInDeskSwitch.isChecked());
            }
        }

        @Override
        public void setLockSwitch(boolean lockChecked) {
            mLockSwitch.setChecked(lockChecked);
        }

        @Override
        public void setFloatViewSwitch(boolean floatViewChecked) {
            mFloatViewSwitch.setChecked(floatViewChecked);
        }

        @Override
        public void setFloatViewInDeskSwitch(boolean floatViewInDeskChecked) {
            mFloatViewInDeskSwitch.setChecked(floatViewInDeskChecked);
        }

        @Override
        public void setFloatViewInDeskLayout(boolean enable) {
            // Disabling keeps the desktop switch visible but stops it from being toggled.
            mFloatViewInDeskSwitch.setEnabled(enable);
        }

        @Override
        public void setNotificationText(boolean showNotification) {
            mNotificationText.setText(showNotification ? R.string.settings_notification_on : R.string.settings_notification_off);
        }

        @Override
        public void showPermissionForFloatWindowDialog(boolean isFromLock) {
            // Opens the overlay permission page for this app, started without a result.
            showPermissionDialog(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName())), false);
        }

        @Override
        public void showPermissionForFloatWindowInDeskDialog() {
            // The usage access settings intent carries no package, and this page is started for a
            // result.
            showPermissionDialog(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), true);
        }

        /**
         * Asks for the permission; on "turn on" opens its system page. Back from the float window's page,
         * onResume turns the float window on (enterFloatView); back from usage access, onActivityResult syncs its switch.
         */
        private void showPermissionDialog(Intent settings, boolean forResult) {
            PermissionGuideDialog dialog = new PermissionGuideDialog(getContext());
            dialog.setmDialogListener(new BaseDialog.DialogListener() {
                @Override
                public void confirm() {
                    dialog.dismiss();
                    // The enter flag is set before the overlay page opens, so it is already true
                    // when onResume runs on the way back.
                    if (forResult) {
                        startActivityForResult(settings, REQUEST_USAGE_ACCESS);
                    } else {
                        mPresenter.setEnterFloatView(true);
                        startActivity(settings);
                    }
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void clickBack() {
                }
            });
            dialog.show();
        }

        /**
         * The load callbacks of FloatWindowView need no action on this screen.
         */
        @Override
        public void onStartLoad() {
        }

        @Override
        public void onLoadSuccess() {
        }

        @Override
        public void onLoadError() {
        }

        @Override
        public void onHandleErrorCode(int errorCode, String msg) {
        }
    }
}
