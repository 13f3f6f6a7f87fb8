/*
 * Holds one app-wide instance that puts an ImageView overlay above other apps, at the right edge
 * and vertically centred, and takes it down again. The window sits in a static field, so at most
 * one is tracked and the static remove works from any context. refreshFloatWindow always removes
 * the current window before adding a new one, and sendRemoveHandler moves removal onto the main
 * thread.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.allmaster.clean.R;

/**
 * The small float window that stays over other apps.
 */
public class FloatWindowManager {
    public static FloatWindowManager sInstance;
    public static View sSmallWindow;
    public Context mContext;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public FloatWindowManager(Context context) {
        // Keeps the application context so the long-lived singleton does not hold on to an
        // activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create a single instance; the context of later calls
     * is ignored.
     */
    public static synchronized FloatWindowManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FloatWindowManager(context);
        }
        return sInstance;
    }

    /**
     * Puts the small window up afresh.
     */
    public void refreshFloatWindow() {
        removeSmallFloatWindow(mContext);
        ImageView window = new ImageView(mContext);
        window.setImageResource(R.drawable.float_window);
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY; older versions take
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input to the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).addView(window, params);
        sSmallWindow = window;
    }

    /**
     * Takes the small window down, on the main thread.
     */
    public void sendRemoveHandler() {
        // Posting to the main looper lets any thread ask for removal while WindowManager is
        // touched on the UI thread.
        mHandler.post(() -> removeSmallFloatWindow(mContext));
    }

    public static void removeSmallFloatWindow(Context context) {
        // The null check makes repeated removal a no-op.
        if (sSmallWindow != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(sSmallWindow);
            sSmallWindow = null;
        }
    }
}
