package stats.client.core.event;

/**
 * Plain stand-in for the statistics SDK's event tracker (the SDK can't be had): events go nowhere.
 */
public class Tracker {

    public static void track(String event, Object... values) {
    }
}
