/*
 * Presenter behind a settings screen with a lock screen switch, a floating window switch and an
 * in-desk option for that window. Switch changes arrive through checkLock, checkFloatView and
 * checkFloatViewInDesk. Each one checks the permission it needs, writes the result with
 * PreferenceUtil, drives FloatWindowManager, mirrors the state on the view and logs an Analytics
 * tag. After the user returns from a permission page, setFloatViewInDeskonActivityResult and
 * setFloatViewOnResume re-read the permissions and correct the stored flags and switches. Turning
 * the window off also turns the in-desk option off and disables its layout.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import sdk.lockscreen.LockScreenSwitch;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;

public class FloatWindowPresenter extends BaseFragmentPresenter<FloatWindowView> {
    /**
     * Marks an enable request that is still waiting for permission. It is set through
     * setEnterFloatView and cleared only by setFloatViewOnResume, after that method turns the
     * switch on.
     */
    public boolean enterFloatView = false;

    public FloatWindowPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    /**
     * Applies the state to LockScreenSwitch first, then mirrors it on the view and logs tag 109001
     * with the state as a "true" or "false" string.
     */
    public void checkLock(Context context, boolean isChecked) {
        LockScreenSwitch.setEnabled(isChecked);
        viewModel.setLockSwitch(isChecked);
        HashMap<String, String> param1 = new HashMap<>();
        param1.put(StringCipher.decrypt(""), "" + isChecked);
        Analytics.onTag(viewModel.getActivity(),
                109001, param1);
    }

    @Override
    public void initData() {
        // The defaults differ: the notification flag reads true when nothing is stored, while both
        // float flags read false. The lock state comes from LockScreenSwitch, not from
        // preferences.
        boolean showNotification = PreferenceUtil.getBoolean(viewModel.getActivity(),
                StringCipher.decrypt(""),
                true);
        boolean lockChecked = LockScreenSwitch.isEnabled();
        boolean floatViewChecked = PreferenceUtil.getBoolean(viewModel.getActivity(),
                StringCipher.decrypt(""),
                false);
        boolean floatViewInDeskChecked = PreferenceUtil.getBoolean(viewModel.getActivity(),
                StringCipher.decrypt(""),
                false);
        viewModel.setNotificationText(showNotification);
        viewModel.setLockSwitch(lockChecked);
        viewModel.setFloatViewSwitch(floatViewChecked);
        viewModel.setFloatViewInDeskSwitch(floatViewInDeskChecked);
    }

    public boolean isEnterFloatView() {
        return enterFloatView;
    }

    public void setEnterFloatView(boolean enterFloatView) {
        this.enterFloatView = enterFloatView;
    }

    /**
     * 检测悬浮窗权限
     */
    public void checkFloatView(boolean isChecked) {
        // Enabling requires both checkFloatPermission and checkOpenInBackground to pass. If either
        // fails, the switch is turned back off, the disabled state is stored with a timestamp, and
        // the permission dialog opens with isFromLock set to false.
        if (isChecked) {
            //检测悬浮窗权限
            boolean hasFloatPermission = PermissionUtil.checkFloatPermission(viewModel.getActivity()) &&
                    PermissionUtil.checkOpenInBackground(viewModel.getActivity());
            if (hasFloatPermission) {
                PreferenceUtil.putBoolean(viewModel.getActivity(),
                        StringCipher.decrypt(""),
                        true);
                // Stores 0 in an integer preference before refreshing the window;
                // setFloatViewInDeskonActivityResult does the same reset when access is granted.
                PreferenceUtil.putInteger(viewModel.getActivity(),
                        StringCipher.decrypt(""), 0);
                FloatWindowManager.getInstance(viewModel.getActivity()).refreshFloatWindow();
                viewModel.setFloatViewInDeskLayout(true);
                tagForFloatView(true, 109002);
            } else {
                //没有悬浮窗权限，弹出权限提示框
                viewModel.setFloatViewSwitch(false);
                setFloatViewDisableInPreference(viewModel.getActivity());
                viewModel.showPermissionForFloatWindowDialog(false);
            }
        } else {
            tagForFloatView(false, 109002);
            removeFloatViewAndDisableLayout();
        }
    }

    /**
     * 检测使用情况访问权限
     */
    public void checkFloatViewInDesk(boolean isChecked) {
        // The in-desk option depends on isStatAccessPermissionSet. Without that access, the switch
        // and the stored flag both go back to false and the in-desk dialog opens.
        if (isChecked) {
            //检测使用情况访问权限
            boolean hasOpenInBackgroundPemission = PermissionUtil.isStatAccessPermissionSet(viewModel.getActivity());
            if (hasOpenInBackgroundPemission) {
                tagForFloatView(true, 109003);
                PreferenceUtil.putBoolean(viewModel.getActivity(),
                        StringCipher.decrypt(""),
                        true);
                FloatWindowManager.getInstance(viewModel.getActivity()).sendRemoveHandler();
            } else {
                //没有该权限，弹出权限提示框
                viewModel.setFloatViewInDeskSwitch(false);
                PreferenceUtil.putBoolean(viewModel.getActivity(),
                        StringCipher.decrypt(""),
                        false);
                viewModel.showPermissionForFloatWindowInDeskDialog();
            }
        } else {
            // Turning the option off stores false. If the flag read as isFloatViewEnable is still
            // on, the integer preference is reset to 0 and the window is refreshed.
            tagForFloatView(false, 109003);
            PreferenceUtil.putBoolean(viewModel.getActivity(), StringCipher.decrypt(""), false);
            boolean isFloatViewEnable = PreferenceUtil.getBoolean(viewModel.getActivity(),
                    StringCipher.decrypt(""), false);
            if (isFloatViewEnable) {
                PreferenceUtil.putInteger(viewModel.getActivity(),
                        StringCipher.decrypt(""), 0);
                FloatWindowManager.getInstance(viewModel.getActivity()).refreshFloatWindow();
            }
        }
    }

    /**
     * 从权限设置页面返回后
     * 同步开关状态
     */
    public void setFloatViewInDeskonActivityResult() {
        // The switch always ends up matching the real permission state, whatever the user chose
        // earlier. On a grant, the code stores true, resets the integer preference to 0, calls
        // sendRemoveHandler and logs tag 109003.
        boolean isOpenInBackground = PermissionUtil.isStatAccessPermissionSet(viewModel.getActivity());
        if (isOpenInBackground) {
            PreferenceUtil.putBoolean(viewModel.getActivity(), StringCipher.decrypt(""), true);
            PreferenceUtil.putInteger(viewModel.getActivity(),
                    StringCipher.decrypt(""), 0);
            FloatWindowManager.getInstance(viewModel.getActivity()).sendRemoveHandler();
            tagForFloatView(true, 109003);
        } else {
            PreferenceUtil.putBoolean(viewModel.getActivity(), StringCipher.decrypt(""), false);
        }
        viewModel.setFloatViewInDeskSwitch(isOpenInBackground);
    }

    /**
     * 页面恢复时
     * 同步开关状态
     */
    public void setFloatViewOnResume() {
        // If permission is missing, only the disabled state and timestamp are stored; the switch
        // on the view is not changed here.
        boolean hasFloatPermission = PermissionUtil.checkFloatPermission(viewModel.getActivity()) &&
                PermissionUtil.checkOpenInBackground(viewModel.getActivity());
        if (hasFloatPermission) {
            // A request from setEnterFloatView is completed only once permission is present;
            // otherwise the flag stays set and is checked again on a later resume.
            if (enterFloatView) {
                PreferenceUtil.putBoolean(viewModel.getActivity(),
                        StringCipher.decrypt(""), true);
                viewModel.setFloatViewSwitch(true);
                enterFloatView = false;
                tagForFloatView(true, 109002);
            }
            //同步使用情况访问权限
            boolean isFloatViewInDeskEnable = PreferenceUtil.getBoolean(viewModel.getActivity(),
                    StringCipher.decrypt(""), false);
            // Access is re-checked on every resume, so access withdrawn while the screen was away
            // turns the option off and reopens the dialog.
            if (isFloatViewInDeskEnable) {
                boolean isOpenInBackgroundPemission = PermissionUtil.isStatAccessPermissionSet(viewModel.getActivity());
                if (isOpenInBackgroundPemission) {
                    viewModel.setFloatViewInDeskSwitch(PreferenceUtil.getBoolean(viewModel.getActivity(),
                            StringCipher.decrypt(""), false));
                } else {
                    viewModel.setFloatViewInDeskSwitch(false);
                    PreferenceUtil.putBoolean(viewModel.getActivity(),
                            StringCipher.decrypt(""), false);
                    viewModel.showPermissionForFloatWindowInDeskDialog();
                }
            }
        } else {
            setFloatViewDisableInPreference(viewModel.getActivity());
        }
    }

    /**
     * 保存关闭状态并记录当前时间
     */
    public void setFloatViewDisableInPreference(Context context) {
        PreferenceUtil.putBoolean(context, StringCipher.decrypt(""), false);
        // The timestamp is System.currentTimeMillis(), milliseconds since the epoch, stored as a
        // long next to the false flag.
        PreferenceUtil.putLong(context, StringCipher.decrypt(""), System.currentTimeMillis());
    }

    /**
     * Logs the given tag id with one parameter; "" + status turns the boolean into "true" or
     * "false".
     */
    private void tagForFloatView(boolean status, int tagId) {
        HashMap<String, String> param1 = new HashMap<>();
        param1.put(StringCipher.decrypt(""), "" + status);
        Analytics.onTag(viewModel.getActivity(), tagId, param1);
    }

    private void removeFloatViewAndDisableLayout() {
        // The steps run in this order: store the disabled state, remove the window through the
        // application context, clear the in-desk option if it is set, then disable its layout.
        // This way, this path never leaves the option on without the window.
        setFloatViewDisableInPreference(viewModel.getActivity());
        FloatWindowManager.removeSmallFloatWindow(viewModel.getActivity().getApplicationContext());
        boolean isFloatViewInDeskEnable = PreferenceUtil.getBoolean(viewModel.getActivity(),
                StringCipher.decrypt(""), false);
        if (isFloatViewInDeskEnable) {
            viewModel.setFloatViewInDeskSwitch(false);
            PreferenceUtil.putBoolean(viewModel.getActivity(), StringCipher.decrypt(""), false);
        }
        viewModel.setFloatViewInDeskLayout(false);
    }

    public void spinIdle87() {
        for (int i = 0; i < 87; i++) {
        }
    }

    public void spinIdle6() {
        for (int i = 0; i < 6; i++) {
        }
    }

    public void spinIdle94() {
        for (int i = 0; i < 94; i++) {
        }
    }
}
