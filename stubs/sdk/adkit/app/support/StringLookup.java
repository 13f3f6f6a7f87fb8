package sdk.adkit.app.support;

/**
 * Plain stand-in for the ad SDK's hidden-string lookup: returns each string as it stands.
 */
public class StringLookup {

    public static String lookup(String s) {
        return s;
    }
}
