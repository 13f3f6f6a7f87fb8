/*
 * Runs InterstitialAdManager with no ad available and records every listener callback in fails.
 * Because getInstance returns a shared manager, init, preLoad, show and release are called in the
 * order the code needs.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * show and close both add 0, so any 0 in the final list would reveal an unexpected show or
     * close call.
     */
    private final List<Integer> fails = new ArrayList<>();
    private final InterstitialAdManager.InterstitialAdListener listener = new InterstitialAdManager.InterstitialAdListener() {
        @Override public void show() { fails.add(0); }
        @Override public void fail(int code, String message) { fails.add(code); }
        @Override public void close() { fails.add(0); }
    };

    @Test
    public void showWithNoAdReachesFail() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.init(controller.get(), false);
        manager.preLoad("home");
        assertFalse(manager.isReady());
        // preLoad on this setup leaves the manager neither ready nor still loading, so the show
        // that follows has no ad to display.
        assertFalse(manager.mIsLoading);

        manager.show(listener, "result");
        // release with the same tag as show removes that listener, and the map ends up empty.
        manager.release("result");
        assertTrue(manager.mListenerHashMap.isEmpty());

        controller.get().finish();
        manager.show(listener, "result");
        // Only fail is ever called: -1 while the activity is alive and Integer.MIN_VALUE once it
        // is finishing.
        assertEquals(Arrays.asList(-1, Integer.MIN_VALUE), fails);
    }
}
