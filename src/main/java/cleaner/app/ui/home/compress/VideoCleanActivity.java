/*
 * Supplies the shared file-clean screen with its title and with the database rows filed under the
 * phone-video clean type.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.AppDatabaseProvider;
import ac.fiikiac.vlg.joxoog.compress.FileCleanType;
import ac.fiikiac.vlg.joxoog.compress.FileInfo;
import base.common.lib.core.app.BaseApplication;

import com.allmaster.clean.R;

import java.util.List;

/**
 * The phone's videos, as the storage scan filed them in the database.
 */
public class VideoCleanActivity extends FileCleanActivity {

    @Override
    public int titleId() {
        return R.string.wx_clean_video_clean;
    }

    @Override
    public List<FileInfo> loadFiles() {
        // The cast requires the application object to implement AppDatabaseProvider; the query
        // runs on the caller's thread.
        return ((AppDatabaseProvider) BaseApplication.getInstance()).getAppDatabase().fileInfoDao().getDataByCleanType(FileCleanType.TYPE_PHONE_VIDEO_FILE);
    }
}
