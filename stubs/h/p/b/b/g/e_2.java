package h.p.b.b.g;

/**
 * Plain stand-in for the lock-screen switch of an outside SDK (machine-made name kept; not served):
 * holds the switch in memory, off at first.
 */
public class e_2 {

    public static class e_3 {
        public static boolean sEnabled;

        public static void a(boolean enabled) {
            sEnabled = enabled;
        }

        public static boolean a() {
            return sEnabled;
        }
    }
}
