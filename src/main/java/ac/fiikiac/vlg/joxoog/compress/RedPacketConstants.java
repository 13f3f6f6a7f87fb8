/*
 * Holds red packet constants; so far only the platform enum.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class RedPacketConstants {

    /** 红包来自的平台，按 name() 存入 RedPacket.fromPlatform */
    public enum QHBPlatform {
        wechat, qq
    }
}
