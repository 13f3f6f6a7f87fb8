/*
 * A Room entity for one row of the RedPackets table, which sorts its rows newest first.
 */
package ac.fiikiac.vlg.joxoog.compress;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RedPackets")
public class RedPacket implements Comparable<RedPacket> {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String fromPlatform;
    public String fromUser;
    public long dateTime;

    /** 新的红包排在前面 */
    @Override
    public int compareTo(RedPacket other) {
        // The arguments are swapped so that a larger dateTime sorts earlier; for example, 200
        // against 100 gives -1.
        return Long.compare(other.dateTime, dateTime);
    }
}
