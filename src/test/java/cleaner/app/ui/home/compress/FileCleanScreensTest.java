/*
 * Runs ApkCleanActivity over one package file in Robolectric's external storage and checks that
 * cleaning deletes it and sets an OK result. That result intent is then handed to the home
 * fragment to see the freed size in its bottom text. In between, the video screen is shown to fail
 * at its database read. EmptyDatabase is installed only afterwards, so the home screen can get
 * past its own query.
 */
package cleaner.app.ui.home.compress;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Environment;

import com.allmaster.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileCleanScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void apkScreenDeletesThePackagesAndTheHomeCountsWhatWasFreed() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/old.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // 2048 zero bytes are what the home text later shows as "2.0K".
            out.write(new byte[2048]);
        }
        ApkCleanActivity screen = Robolectric.buildActivity(ApkCleanActivity.class).setup().get();
        // The screen finds the one apk while it is set up, before any click.
        assertEquals(1, screen.mFiles.size());
        screen.findViewById(R.id.btn_clean).performClick();

        assertFalse(apk.exists());
        ShadowActivity result = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // This intent is what carries the freed size to the home fragment below.
        Intent data = result.getResultIntent();

        // the video and audio screens read their files from the database: the hidden SQL stops them
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(VideoCleanActivity.class).setup());

        // Installed only after the video screen check, which needs the failing database read.
        EmptyDatabase.install();
        HomeFragment home = MainActivityHostTest.start().mHomeFragment;
        // Replays the apk screen's result under the request code the home fragment uses for it.
        home.onActivityResult(HomeFragment.REQUEST_CODE_APP_PACKAGE, Activity.RESULT_OK, data);
        assertTrue(home.mCleanAppPackage);
        assertEquals(app.getString(R.string.home_bottom_text2, "2.0K"), home.mBottomText.getText().toString());
    }
}
