/*
 * Answers channel and store-audit questions from constants in code; nothing is read at runtime.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

public class ChannelUtil {

    /**
     * Interstitials stay off while a Huawei-channel build is under store audit;
     * this build names no channel and the config server brings no audit state, so never.
     */
    public static boolean notAuditInHuaweiChannel() {
        return true;
    }

    public static final String CHANNEL_VIVO = "vivo";
    public static final String CHANNEL_OPPO = "oppo";
    /** The channel this build is published in: it names none. */
    public static final String CHANNEL = "";

    /**
     * Whether the build is under store audit: the config server brings no audit state, so never.
     */
    public static boolean isAudit() {
        return false;
    }

    /**
     * True when any of the given names equals CHANNEL; with no names given, the list is empty and
     * the answer is false.
     */
    public static boolean isChannel(Context context, String... channels) {
        return java.util.Arrays.asList(channels).contains(CHANNEL);
    }
}
