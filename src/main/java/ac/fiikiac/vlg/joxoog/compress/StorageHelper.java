/*
 * Returns the absolute path of the device's primary external storage root.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Environment;

public class StorageHelper {

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
