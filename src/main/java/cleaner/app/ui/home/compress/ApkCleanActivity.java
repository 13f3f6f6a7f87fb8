/*
 * Lists the .apk files found by scanning the whole external storage directory, under the
 * package-clean title.
 */
package cleaner.app.ui.home.compress;

import ac.cleaner.core.utils.compress.FileScanUtils;
import ac.fiikiac.vlg.joxoog.compress.CleanFileInfo;
import ac.fiikiac.vlg.joxoog.compress.FileCleanType;

import android.os.Environment;

import com.allmaster.clean.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The installation packages (.apk) on the storage.
 */
public class ApkCleanActivity extends FileCleanActivity {

    @Override
    public int titleId() {
        return R.string.app_package_clean_title;
    }

    @Override
    public List<CleanFileInfo> loadFiles() {
        List<CleanFileInfo> list = new ArrayList<>();
        // The scan fills list in place on the calling thread, which is the UI thread because
        // FileCleanActivity calls loadFiles from onCreate.
        FileScanUtils.getRubbishData(Environment.getExternalStorageDirectory(), list, FileCleanType.TYPE_APK_FILE,
                System.currentTimeMillis(), false, 0, 0);
        return list;
    }
}
