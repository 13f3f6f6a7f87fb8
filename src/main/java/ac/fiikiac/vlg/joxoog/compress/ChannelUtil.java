package ac.fiikiac.vlg.joxoog.compress;

public class ChannelUtil {

    /**
     * Interstitials stay off while a Huawei-channel build is under store audit;
     * this build names no channel and the config server brings no audit state, so never.
     */
    public static boolean notAuditInHuaweiChannel() {
        return true;
    }
}
