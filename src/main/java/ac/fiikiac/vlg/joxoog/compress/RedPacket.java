package ac.fiikiac.vlg.joxoog.compress;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RedPackets")
public class RedPacket {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String fromPlatform;
    public String fromUser;
    public long dateTime;
}
