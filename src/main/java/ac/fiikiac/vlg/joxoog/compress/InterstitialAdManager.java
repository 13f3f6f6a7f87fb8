/*
 * Singleton that wraps InterstitialLoader for a single ad unit and hands each result to the
 * listener of the latest show call. init stores the activity and a fresh listener map; show must
 * come after it. show registers one listener under its tag, then either posts a show message when
 * an ad is ready, or starts a seven-second timeout and loads or waits for a load already running.
 * The loader callbacks change mIsLoading and mIsLoaded, look up the listener through mCurTag, and
 * start a new load after an ad is dismissed. A main-looper Handler carries the timeout and the
 * deferred show.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import sdk.adkit.ads.core.loader.api.InterstitialLoader;

import java.util.concurrent.ConcurrentHashMap;

public class InterstitialAdManager {

    /**
     * volatile is required so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile InterstitialAdManager sInstance;
    /**
     * Ad unit id passed to isReady, load and destroy.
     */
    public final String INTERSTITIAL_AD_ID = StringDecryptor.decrypt("");
    /**
     * Set when a request starts and cleared by onReady, onError or the timeout; while it is true,
     * no new load starts.
     */
    public boolean mIsLoading = false;
    /**
     * True from onReady until onAdDismiss, and always checked together with
     * InterstitialLoader.isReady.
     */
    public boolean mIsLoaded = false;
    /**
     * Listeners keyed by caller tag; show clears the map first, so it holds at most one entry
     * after show. Null until init runs.
     */
    public ConcurrentHashMap<String, InterstitialAdListener> mListenerHashMap;
    public Activity mActivity;
    /**
     * Tag of the most recent show; each callback finds its listener through this key.
     */
    public String mCurTag;
    /**
     * Timeout in milliseconds: 1000 * 7 = 7000.
     */
    public long DEFAULT_TIME_OUT = 1000 * 7;
    public static final int HANDLE_TIME_OUT = 100;
    public static final int HANDLE_AD_SHOW = 101;
    /**
     * Bound to the main looper, so timeout failures and deferred shows run on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Timeout: fails the waiting listener with Integer.MIN_VALUE, clears every
                // listener and allows new loads. An onReady arriving later finds no listener, so
                // the ad stays loaded for the next show instead of appearing.
                case HANDLE_TIME_OUT: {
                    InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                    if (listener != null) {
                        listener.fail(Integer.MIN_VALUE, StringDecryptor.decrypt(""));
                    }
                    mListenerHashMap.clear();
                    mIsLoading = false;
                }
                break;
                case HANDLE_AD_SHOW: {
                    // The activity is checked again because the message runs later than the show
                    // call that posted it.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                        if (listener != null) {
                            InterstitialLoader.show(mActivity, StringDecryptor.decrypt(""));
                            listener.show();
                        }
                    }
                }
                break;
            }
        }
    };

    public static InterstitialAdManager getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialAdManager.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialAdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts the timeout message to fire after DEFAULT_TIME_OUT.
     */
    private void timeOutStart() {
        mHandler.sendEmptyMessageDelayed(HANDLE_TIME_OUT, DEFAULT_TIME_OUT);
    }

    /**
     * Removes any pending timeout, so a stale one cannot fail the next listener.
     */
    private void timeOutCancel() {
        mHandler.removeMessages(HANDLE_TIME_OUT);
    }

    /**
     * Replaces the listener map, which drops all earlier listeners; when preload is true, it also
     * starts a load counted as not triggered by show.
     */
    public void init(Activity activity, boolean preload) {
        mCurTag = "";
        mListenerHashMap = new ConcurrentHashMap<>();
        mActivity = activity;
        if (preload)
            load(0, StringDecryptor.decrypt(""));
    }

    public void spinWait24b() {
        for (int i = 0; i < 24; i++) {
        }
    }

    /**
     * Clears the listeners and lets the loader release the ad for the stored activity.
     */
    public void destroy() {
        if (mListenerHashMap != null) {
            mListenerHashMap.clear();
        }
        if (mActivity != null) {
            InterstitialLoader.destroy(mActivity, INTERSTITIAL_AD_ID);
        }
    }

    public void spinWait24c() {
        for (int i = 0; i < 24; i++) {
        }
    }

    /**
     * Returns early when ChannelUtil.notAuditInHuaweiChannel is false, when the activity is
     * missing or finishing, or when a load is running. Otherwise it loads unless an ad is both
     * marked loaded and reported ready.
     */
    public void preLoad(String from) {
        if (!ChannelUtil.notAuditInHuaweiChannel())
            return;

        if (mActivity != null && !mActivity.isFinishing()) {
            if (mIsLoading) {
                return;
            }
            if (!mIsLoaded || !InterstitialLoader.isReady(mActivity, INTERSTITIAL_AD_ID)) {
                load(0, from);
            }
        }
    }

    /**
     * All four conditions must hold, so an ad the loader no longer reports as ready counts as not
     * ready.
     */
    public boolean isReady() {
        return mActivity != null && !mActivity.isFinishing() && mIsLoaded && InterstitialLoader.isReady(mActivity, INTERSTITIAL_AD_ID);
    }

    /**
     * After removal, callbacks for that tag find no listener, so nothing is shown or reported to
     * it.
     */
    public void release(String from) {
        if (mListenerHashMap != null) {
            mListenerHashMap.remove(from);
        }
    }

    // auto: 1 when the load was triggered by show(), 0 otherwise
    private void load(int auto, String from) {
        // When a load cannot start, the listener under mCurTag, if any, is failed with
        // Integer.MIN_VALUE, so a waiting caller still gets an answer.
        if (mActivity == null || mActivity.isFinishing() || mIsLoading) {
            if (mListenerHashMap != null) {
                InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                if (listener != null) {
                    listener.fail(Integer.MIN_VALUE, StringDecryptor.decrypt(""));
                }
            }
            return;
        }
        Analytics.onTag(mActivity, 200081, AnalyticsParams.getAdMap(mActivity, auto, from));

        // Set before the loader is called, so calls made while the request runs hit the guard
        // above.
        mIsLoading = true;
        InterstitialLoader.load(mActivity, INTERSTITIAL_AD_ID, new InterstitialLoader.Listener() {
            @Override
            public void onLoaded() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }

            @Override
            public void onReady() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                // Example: show finds nothing loaded, starts the timeout and calls load(1).
                // onReady arrives within 7 s, cancels the timeout, finds the listener under
                // mCurTag and shows the ad; the last analytics event gets show=1. If the timeout
                // already cleared the map, show stays 0.
                mIsLoading = false;
                mIsLoaded = true;
                timeOutCancel();
                int show = 0;
                if (mListenerHashMap != null) {
                    InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                    if (listener != null) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            show = 1;
                            Analytics.onTag(mActivity, 200084, AnalyticsParams.getInterstitialMap(from));

                            InterstitialLoader.show(mActivity, StringDecryptor.decrypt(""));
                            listener.show();
                        }
                    }
                }
                Analytics.onTag(mActivity, 200082, AnalyticsParams.getAdMap(mActivity, show, from));
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + message);
                // Fails and removes only the listener under mCurTag; fail in the final event is 1
                // only when a listener was there.
                mIsLoading = false;
                timeOutCancel();
                int fail = 0;
                if (mListenerHashMap != null) {
                    InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                    if (listener != null) {
                        fail = 1;
                        listener.fail(code, message);
                    }
                    mListenerHashMap.remove(mCurTag);
                }
                Analytics.onTag(mActivity, 200083, AnalyticsParams.getAdMap(mActivity, fail, from));
            }

            @Override
            public void onAdDismiss() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                // Marks the ad used, tells the listener it closed and removes it, then starts the
                // next load; this happens only while the listener map exists.
                mIsLoaded = false;
                if (mListenerHashMap != null) {
                    InterstitialAdListener listener = mListenerHashMap.get(mCurTag);
                    if (listener != null) {
                        listener.close();
                    }
                    mListenerHashMap.remove(mCurTag);
                    load(0, StringDecryptor.decrypt(""));
                }
            }

            @Override
            public void onAdShow() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }

            @Override
            public void onAdSkip() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }

            @Override
            public void onAdClicked() {
                LogUtil.LogI(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        });
    }

    public void spinWait24() {
        for (int i = 0; i < 24; i++) {
        }
    }

    public void show(InterstitialAdListener listener, String from) {
        // A null listener or a false channel check returns at once, without any callback.
        if (listener == null || !ChannelUtil.notAuditInHuaweiChannel())
            return;

        // mCurTag changes before the activity check, so it always names the latest caller.
        mCurTag = from;

        try {
            if (mActivity == null || mActivity.isFinishing()) {
                listener.fail(Integer.MIN_VALUE, StringDecryptor.decrypt(""));
                return;
            }
            // Clearing before the put leaves only this caller registered, and cancelling the
            // timeout keeps an earlier one from failing the new listener.
            mListenerHashMap.clear();
            mListenerHashMap.put(from, listener);
            timeOutCancel();
            if (mIsLoaded && InterstitialLoader.isReady(mActivity, INTERSTITIAL_AD_ID)) {
                Analytics.onTag(mActivity, 200090, AnalyticsParams.getNetMap(mActivity));
                Analytics.onTag(mActivity, 200084, AnalyticsParams.getInterstitialMap(from));
                // The ad is shown through the handler rather than here, and the handler checks the
                // activity again first.
                mHandler.sendEmptyMessage(HANDLE_AD_SHOW);
            } else {
                if (!mIsLoading) {
                    Analytics.onTag(mActivity, 200091, AnalyticsParams.getNetMap(mActivity));
                    timeOutStart();
                    load(1, from);
                } else {
                    // A load is already running, so only the timeout is restarted; onReady then
                    // finds this listener through mCurTag.
                    Analytics.onTag(mActivity, 200092, AnalyticsParams.getNetMap(mActivity));
                    timeOutStart();
                }
            }
        } catch (Exception e) {
            // Any exception fails the listener, including the case where init has not run and the
            // listener map is null.
            listener.fail(Integer.MIN_VALUE, StringDecryptor.decrypt(""));
            e.printStackTrace();
        }
    }

    public void spinWait58() {
        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * Callbacks for one show request: show once the ad is displayed, fail with the loader's code
     * or Integer.MIN_VALUE for failures found here, and close when the ad is dismissed.
     */
    public interface InterstitialAdListener {
        public void show();

        public void fail(int code, String message);

        public void close();
    }

    public void spinWait80() {
        for (int i = 0; i < 80; i++) {
        }
    }
}
