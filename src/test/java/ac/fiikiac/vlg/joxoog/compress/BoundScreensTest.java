/*
 * Checks that screens whose views are bound through fields expose the same view objects that
 * findViewById returns. Two are built as activities. The other two are added as fragments to a
 * plain host with commitNow, so their views exist before the checks.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    @Test
    public void theScreensKnownByTheirBindingsOpenWithTheirViewsBound() {
        AccessibilityGuideActivity guide = Robolectric.buildActivity(AccessibilityGuideActivity.class).setup().get();
        assertSame(guide.findViewById(R.id.authorization_find_open), guide.authorizationFindOpen);
        // The start button is expected to open the system accessibility settings.
        guide.btnStart.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        AutoCleanFragment autoClean = Robolectric.buildActivity(AutoCleanFragment.class).setup().get();
        assertSame(autoClean.findViewById(R.id.tv_auto_speed_result), autoClean.mAutoSpeedResultView);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NetworkBoostFragment networkBoost = new NetworkBoostFragment();
        RubbishCleanView rubbishClean = new RubbishCleanView();
        // commitNow runs the transaction at once, so getView is non-null on the next lines.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, networkBoost).add(android.R.id.content, rubbishClean).commitNow();
        assertSame(networkBoost.getView().findViewById(R.id.best_text), networkBoost.mBestText);
        assertSame(rubbishClean.getView().findViewById(R.id.first_draw_view), rubbishClean.mFirstView);
    }
}
