/*
 * Returns the device's Build.MANUFACTURER string as the ROM name.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Build;

public class RomHelper {

    public static String getRomName() {
        return Build.MANUFACTURER;
    }
}
