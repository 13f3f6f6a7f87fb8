/*
 * Posts the app's fixed cleaning title and text through NotifyHelper; every call passes NOTIFY_ID,
 * so all updates go to the same notification id.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import com.allmaster.clean.R;

/**
 * The cleaning notification that stays in the status bar.
 */
public class CleanNotifier {
    public static final int NOTIFY_ID = 1001;
    private final Context mContext;

    private CleanNotifier(Context context) {
        mContext = context;
    }

    public static CleanNotifier getInstance(Context context) {
        // Not a singleton: each call makes a new object, which holds the application context
        // rather than the caller's.
        return new CleanNotifier(context.getApplicationContext());
    }

    public void updateNotification(boolean ongoing, int number) {
        NotifyHelper.notify(mContext, NOTIFY_ID, mContext.getString(R.string.clean_notify_title),
                mContext.getString(R.string.clean_notify_content), ongoing, number);
    }
}
