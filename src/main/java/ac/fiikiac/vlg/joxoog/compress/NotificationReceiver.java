/*
 * Routes incoming broadcasts by action to config loading, a notification rebuild, a clean
 * notification and a weather or fallback screen. Each action is tested by its own independent if
 * rather than an else-if chain, so one action can run more than one branch. The config-request
 * action both loads config and runs the clean-notification check. The show action goes through
 * showOpActivity, which shows cached weather data for the current slot, fetches and stores fresh
 * data through WeatherManager, or falls back to ActivityLauncher.show.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.common.base.core.action.BroadcastActions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import app.ad.sdk.core.config.AdConstants;

import java.util.HashMap;

import app.common.net.api.callback.DataCallback;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = NotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no intent or an empty action are dropped before any branch runs.
        if (intent == null) return;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        LogUtils.eTag(TAG, StringCipher.decrypt("") + action);
        boolean isConfigAction = BroadcastActions.ACTION_CONFIG_REQUEST.equals(action);
        if (isConfigAction) {
            ConfigLoader.requestConfig(context);
        }
        boolean isUpdateAction = BroadcastActions.ACTION_UPDATE_NOTIFICATION.equals(action);
        // Read once up front, this flag only gates the show action below, which is ignored while
        // the flag is true.
        boolean othEnable = SpHelper.isOthEnable();
        boolean isRefreshAction = BroadcastActions.ACTION_REFRESH_NOTIFICATION.equals(action);
        // Update and refresh are handled the same way: the notification is rebuilt with
        // updateNotification(true, 0) unless DeviceUtils.isHuaweiAndNewAl() reports true, in which
        // case nothing happens.
        if (isUpdateAction || isRefreshAction) {
            if (!DeviceUtils.isHuaweiAndNewAl()) {
                CleanNotifier.getInstance(context).updateNotification(true, 0);
            }
        }
        if (AdConstants.Actions.ACTION_IGNORED.equals(action)) {
        }
        // TimeUtils.getDateEarlyTime reduces the current time to a day start. The notification is
        // shown whenever the stored value differs from that day start, so with no stored entry the
        // default 0 differs and the notification is shown. Nothing in this method writes that
        // stored value.
        if (isConfigAction || BroadcastActions.ACTION_CLEAN_NOTIFY.equals(action)) {
            long dateEarlyTime = TimeUtils.getDateEarlyTime(System.currentTimeMillis());
            long lastNotifyDate = SpHelper.getLong(context, StringCipher.decrypt(""), 0);
            if (lastNotifyDate != dateEarlyTime) {
                NotifyHelper.showRandomCleanNotify(context);
            }
            BroadcastActions.ACTION_CLEAN_NOTIFY.equals(action);
        }
        if (AdConstants.Actions.ACTION_SHOW_OP.equals(action) && !othEnable) {
            showOpActivity(context);
        }
    }

    private void showOpActivity(Context context) {
        // A true result from IntelligentCleanHelper means its dialog took over, so neither the
        // weather screen nor the fallback is opened.
        if (IntelligentCleanHelper.showNewIntelligentCleanDialog(context)) return;
        long curTimeMillis = System.currentTimeMillis();
        long weatherTime = TimeUtils.getWeatherTime(curTimeMillis);
        long lastWeatherDate = SpHelper.getLong(context, StringCipher.decrypt(""), 0);
        // Weather is shown only when the current slot start is newer than the stored last date and
        // already in the past. For example, a stored 0 with a slot start earlier than now passes,
        // while a slot start still ahead of now goes to the fallback.
        if (weatherTime > lastWeatherDate && curTimeMillis > weatherTime) {
            // The cached data is looked up under a key suffixed with the slot time, so each slot
            // reads its own entry.
            String weatherData = SpHelper.getString(context, StringCipher.decrypt("") + weatherTime);
            if (!TextUtils.isEmpty(weatherData)) {
                ActivityLauncher.startWeatherActivity(weatherData, weatherTime);
                return;
            } else {
                Analytics.onTag(context, 309111);
                WeatherManager.getInstance().requestWeather(context, new DataCallback<WeatherInfo>() {
                    @Override
                    public void onCallback(int errorCode, String errorMsg, WeatherInfo data) {
                        // The error code and message are reported on every callback, including
                        // ones that carry data, before the data is checked.
                        HashMap<String, String> errorParams = new HashMap<>();
                        errorParams.put(StringCipher.decrypt(""), String.valueOf(errorCode));
                        errorParams.put(StringCipher.decrypt(""), errorMsg);
                        Analytics.onTag(context, 309112, errorParams);
                        // Without data, the user still gets the fallback screen instead of
                        // nothing.
                        if (data == null) {
                            ActivityLauncher.show(context);
                            return;
                        }
                        String dataStr = new Gson().toJson(data);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(StringCipher.decrypt(""), dataStr);
                        dataStr = new Gson().toJson(data);
                        SpHelper.putWeatherData(context, weatherTime, dataStr);
                        Analytics.onTag(context, 309113, map);
                        // The weather screen receives the same JSON string that was just stored
                        // for this slot time.
                        ActivityLauncher.startWeatherActivity(dataStr, weatherTime);
                    }
                });
            }
        } else {
            ActivityLauncher.show(context);
        }
    }


    public void idleSpinJ() {
        for (int i = 0; i < 77; i++) {
        }
    }

    public void idleSpinX() {
        for (int i = 0; i < 54; i++) {
        }
    }

    public void idleSpinYa() {
        for (int i = 0; i < 85; i++) {
        }
    }
}
