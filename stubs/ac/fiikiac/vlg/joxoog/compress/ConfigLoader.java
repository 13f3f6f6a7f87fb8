package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

/**
 * Plain stand-in for the config server's client (the server can't be had): a request brings no config.
 */
public class ConfigLoader {

    public static void requestConfig(Context context) {
    }
}
