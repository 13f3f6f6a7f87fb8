package ac.fiikiac.vlg.joxoog.compress;

public interface RedPacketListener {
    void receiveNewRedPacket();
}
