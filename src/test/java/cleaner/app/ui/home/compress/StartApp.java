/*
 * Drives the app screen by screen under Robolectric and prints what each screen shows. It takes
 * the launch intent, builds and sets up that activity, and idles the main looper. It then dumps
 * the visible view tree of the window and of any showing dialog. The activity that screen started
 * becomes the next screen. A failure during setup is reported with the app-package frames of its
 * stack, and the walk still goes on.
 */
package cleaner.app.ui.home.compress;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric: the manifest's launcher activity, then each activity it starts, printing each
 * screen's visible views. Run it with {@code mvn -B -q test -Dtest=StartApp} (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher activity; null here means no screen is printed at
        // all.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops after five screens, so activities that start one another in a cycle still end the
        // run, or sooner when a screen starts nothing.
        for (int screens = 0; next != null && screens < 5; screens++) {
            System.out.println("== " + next.getComponent().getClassName());
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            try {
                controller.setup();
                // Runs the main-looper messages already due that were posted during the lifecycle
                // callbacks, so their view changes and activity starts are seen.
                shadowOf(app.getMainLooper()).idle();
            } catch (Throwable e) {
                System.out.println("   stopped: " + e);
                if (e.toString().contains("SQLite")) {
                    System.out.println("   why: the database's SQL is a hidden string (decrypt(\"\") gives an empty statement)");
                }
                // Walks the whole cause chain, since the first exception is often a wrapper; only
                // frames whose class name starts with one of the four package roots are printed.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    for (StackTraceElement frame : t.getStackTrace()) {
                        if (frame.getClassName().matches("(ac|app|cleaner|base)\\..*")) {
                            System.out.println("     at " + frame);
                        }
                    }
                }
            }
            // controller.get() is the activity built before setup, so this runs even after a
            // failure.
            print(controller.get().getWindow().getDecorView(), "   ");
            // Not reset between screens, so a dialog from an earlier screen that is still showing
            // appears again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView(), "   ");
            }
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Depth-first dump with two more spaces per level; a view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints the id's entry name, without package or type; a view with NO_ID gets no id part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Buttons and EditTexts are TextViews too, so their text is shown in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
