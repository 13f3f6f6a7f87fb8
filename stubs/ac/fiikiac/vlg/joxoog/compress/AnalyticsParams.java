package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the statistics SDK's event parameters (the SDK can't be had): the values it is given.
 */
public class AnalyticsParams {

    public static Map<String, String> getAdMap(Context context, int state, String from) {
        Map<String, String> map = getInterstitialMap(from);
        map.put("state", String.valueOf(state));
        return map;
    }

    public static Map<String, String> getInterstitialMap(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        return map;
    }

    public static Map<String, String> getNetMap(Context context) {
        return new HashMap<>();
    }
}
