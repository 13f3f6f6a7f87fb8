package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import app.common.net.api.callback.DataCallback;

/**
 * Plain stand-in for the weather server's client (the server can't be had): every request answers with no data.
 */
public class WeatherManager {
    public static final int ERROR_NO_SERVER = -1;
    private static final WeatherManager INSTANCE = new WeatherManager();

    public static WeatherManager getInstance() {
        return INSTANCE;
    }

    public void requestWeather(Context context, DataCallback<WeatherInfo> callback) {
        callback.onCallback(ERROR_NO_SERVER, "no weather server", null);
    }
}
