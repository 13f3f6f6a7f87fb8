/*
 * Lists the storage read and write permissions that PermissionHelper checks together with the
 * other grants.
 */
package cleaner.app.ui.home.compress;

import android.Manifest;

public class PermissionConstants {
    /**
     * The permissions the cleaning needs: reading and writing the storage.
     */
    public static final String[] forcePermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
