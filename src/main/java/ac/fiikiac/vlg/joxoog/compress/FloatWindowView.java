/*
 * View contract for the float window settings screen: sets each switch, enables the in-desk layout
 * and shows the two permission dialogs.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface FloatWindowView extends MvpView {
    void setLockSwitch(boolean lockChecked);

    void setFloatViewSwitch(boolean floatViewChecked);

    void setFloatViewInDeskSwitch(boolean floatViewInDeskChecked);

    void setFloatViewInDeskLayout(boolean enable);

    /**
     * FloatWindowPresenter passes false here when the float switch lacks permission.
     */
    void showPermissionForFloatWindowDialog(boolean isFromLock);

    void showPermissionForFloatWindowInDeskDialog();

    void setNotificationText(boolean showNotification);
}
