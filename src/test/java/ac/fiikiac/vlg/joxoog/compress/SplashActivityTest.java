/*
 * Checks that the launcher entry opens SplashActivity, and that the splash always hands over to
 * MainActivityHost and finishes, whether or not the privacy prompt was answered. Launcher
 * subclasses the splash only to record whether loadAd ran, which shows the branch the splash took.
 * The intent started by the unanswered run is kept and replayed to build the main screen at the
 * end.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import cleaner.app.ui.home.compress.MainActivityHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.privacy.PrivacySwitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Sets the flag before delegating, so the real ad path still runs while the test can see it
     * was asked for.
     */
    public static class Launcher extends SplashActivity {
        public boolean adLoaded;

        @Override
        public void loadAd() {
            adLoaded = true;
            super.loadAd();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensTheMainScreenEitherWayOfThePrivacyChoice() {
        // The package's launch intent must resolve to the splash, otherwise the rest would test a
        // screen that is not opened first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // privacy prompt not answered yet: no splash ad, straight on
        Launcher refused = Robolectric.buildActivity(Launcher.class).setup().get();
        assertFalse(refused.adLoaded);
        Intent main = assertOpensMain(refused);

        // answered: the splash ad is asked for, none comes, and the main screen opens
        PrivacySwitch.setAnswered(app, true);
        Launcher agreed = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(agreed.adLoaded);
        assertOpensMain(agreed);

        // the main screen's home tab stops at its first database call (the hidden SQL)
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(MainActivityHost.class, main).setup());
    }

    /**
     * Used by both runs: a splash that moved on must be finishing and must have started the main
     * screen. The started intent is returned so it can be replayed.
     */
    private Intent assertOpensMain(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityHost.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
