/*
 * Holds three ad-type string constants, each produced by StringCipher.decrypt once when the class
 * initializes, so callers compare against the decoded values rather than literals.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class AdType {
    public static final String TYPE_FEED                       = StringCipher.decrypt("Ig==");
    public static final String TYPE_VIDEO                      = StringCipher.decrypt("IQ==");
    public static final String TYPE_REWARD_MODULE              = StringCipher.decrypt("IA==");

    public void loopThirtyTwoTimes() {
        for (int i = 0; i < 32; i++) {
        }
    }

    public void loopFortySixTimes() {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void loopSixtyTwoTimes() {
        for (int i = 0; i < 62; i++) {
        }
    }
}
