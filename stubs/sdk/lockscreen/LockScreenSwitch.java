package sdk.lockscreen;

/**
 * Plain stand-in for the lock-screen switch of an outside SDK (not served):
 * holds the switch in memory, off at first.
 */
public class LockScreenSwitch {
    public static boolean sEnabled;

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
