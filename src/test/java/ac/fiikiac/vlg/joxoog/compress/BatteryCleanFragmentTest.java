/*
 * Drives the battery screen end to end under Robolectric. It fakes a battery level and four
 * running processes, opens BatteryActivity, and checks the level, the warning label and the listed
 * apps. It then picks apps and presses the saver button. The main looper is advanced by hand so
 * the screen's delayed steps run. The final checks read the activity result and the stored
 * clean-time preference.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.allmaster.clean.R;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryCleanFragmentTest {

    @Rule
    public final SyncSchedulers syncSchedulers = new SyncSchedulers();

    @Before
    public void setUp() {
        // the clean animation is named by a hidden string (""): Lottie finds a blank one of a second under it
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":1,\"h\":1,\"layers\":[]}", "asset_");
    }

    @Test
    public void scansTheLevelAndTheRunningAppsPicksThemAndSavesToTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The capacity of 15 drives both the shown level and the danger label checked below.
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // Four processes are faked, but only the two com.example names get installed packages,
        // each labelled from character twelve on ("com.example.maps" gives "maps"). The adapter is
        // expected to list just those two, leaving out the app itself and the bare system process.
        for (String name : new String[]{"com.example.maps", "com.example.music", context.getPackageName(), "system"}) {
            processes.add(new ActivityManager.RunningAppProcessInfo(name, processes.size(), new String[]{name}));
            if (name.startsWith("com.example")) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = name;
                info.applicationInfo.nonLocalizedLabel = name.substring(12);
                shadowOf(context.getPackageManager()).installPackage(info);
            }
        }
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(processes);

        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        // Advances the main looper three seconds so posted, delayed work from setup runs before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BatteryCleanFragment fragment = activity.mBatteryCleanFragment;
        assertEquals(View.VISIBLE, fragment.layoutBattery.getVisibility());
        assertEquals("15", fragment.tvBatteryPower.getText().toString());
        assertEquals(context.getString(R.string.danger_battery_label), fragment.tvBatteryPowerLabel.getText().toString());
        assertEquals(2, fragment.batteryAppInfoAdapter.getItemCount());
        // Nothing is picked after the scan, so the saver button starts disabled.
        assertFalse(fragment.btnBatterySaver.isEnabled());

        fragment.ivGroupTopAll.performClick();
        assertTrue(fragment.batteryAppInfoAdapter.isAllSelected());
        assertTrue(fragment.btnBatterySaver.isEnabled());
        // The button follows whether any app is picked. Unpicking item 0 leaves item 1, so it
        // stays enabled; unpicking item 1 leaves none and disables it; picking item 1 again
        // re-enables it.
        pick(fragment, 0);
        assertTrue(fragment.btnBatterySaver.isEnabled());
        pick(fragment, 1);
        assertFalse(fragment.btnBatterySaver.isEnabled());
        pick(fragment, 1);
        assertTrue(fragment.btnBatterySaver.isEnabled());

        fragment.btnBatterySaver.performClick();
        View result = activity.findViewById(R.id.tv_battery_result);
        // Each round gives a little real time with a short sleep and a second of looper time, up
        // to twenty rounds, until the result view becomes visible.
        for (int i = 0; i < 20 && result.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(CleanManager.getInstance(activity).getCleanTimePreferences().isBestBattery());
        // a level that comes after the fragment has left its activity is dropped
        new BatteryCleanFragment().refreshBatteryLevel(50);
    }

    /**
     * Measure and layout make the RecyclerView bind its rows, since view holders exist only for
     * laid-out positions; then the row's check icon is clicked.
     */
    private static void pick(BatteryCleanFragment fragment, int position) {
        fragment.rvBattery.measure(0, 0);
        fragment.rvBattery.layout(0, 0, 1000, 1000);
        fragment.rvBattery.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_app_check).performClick();
    }
}
