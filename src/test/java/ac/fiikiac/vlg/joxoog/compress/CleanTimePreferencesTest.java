package ac.fiikiac.vlg.joxoog.compress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CleanTimePreferencesTest {

    @Test
    public void aFunctionIsInItsBestStateForBestStateTimeAfterItsClean() {
        CleanTimePreferences prefs = new CleanTimePreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.isBestCpu());
        assertTrue(prefs.isNeedGetRubbish());

        prefs.saveCleanTime(CleanTimePreferences.TYPE_CPU);
        prefs.saveGetRubbishTime();
        assertTrue(prefs.isBestCpu());
        assertFalse(prefs.isBestMemory());
        assertFalse(prefs.isNeedGetRubbish());

        prefs.put(CleanTimePreferences.KEY_CLEAN_TIME + CleanTimePreferences.TYPE_CPU,
                System.currentTimeMillis() - CleanTimePreferences.BEST_STATE_TIME);
        assertFalse(prefs.isBestCpu());
    }
}
