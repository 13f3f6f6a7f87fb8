package sdk.adkit.ads.core.feed.item;

/**
 * Plain stand-in for the ad SDK's feed text formatting: the value as it stands.
 */
public class TextFormatter {

    public static String format(String value) {
        return value;
    }

    public static String format(int value) {
        return String.valueOf(value);
    }
}
