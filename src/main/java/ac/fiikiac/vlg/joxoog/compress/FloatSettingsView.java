/*
 * Callbacks a presenter uses to drive the float-window settings screen: permission dialogs, switch
 * states for float window, desktop and lock screen, desktop layout and notification text.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface FloatSettingsView extends MvpView {
    void showPermissionForFloatWindowDialog(boolean isOpen);
    void setFloatViewSwitch(boolean isOpen);//设置浮窗switch状态

    void showPermissionForFloatWindowInDeskDialog();
    void setFloatViewInDeskSwitch(boolean isOpen);//设置桌面显示Switch状态
    void setFloatViewInDeskLayout(boolean isShowShortCut);

    void setLockSwitch(boolean isOpen);//设置锁屏Switch状态
    void setNotificationText(boolean isOpen);
}
