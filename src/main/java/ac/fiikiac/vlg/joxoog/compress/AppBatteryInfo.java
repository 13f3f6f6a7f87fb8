/*
 * Holds one listed app's package name, label and icon, plus isSelected, which the list's check
 * view toggles.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.drawable.Drawable;

/**
 * A running app the battery saver lists.
 */
public class AppBatteryInfo {
    public String packageName;
    public String appName;
    public Drawable icon;
    public boolean isSelected;
}
