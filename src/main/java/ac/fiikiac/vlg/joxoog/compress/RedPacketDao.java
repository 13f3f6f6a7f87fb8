package ac.fiikiac.vlg.joxoog.compress;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface RedPacketDao {
    /**
     * Insert a RedPacket in the database. If the RedPacket already exists, replace it.
     *
     * @param redPacket the RedPacket to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRedPacket(RedPacket redPacket);

    /**
     * Insert an array of RedPackets in the database.
     *
     * @param redPacket the RedPackets to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRedPackets(RedPacket... redPacket);

    /**
     * Update a RedPacket from the database.
     *
     * @param redPacket the RedPacket to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateRedPacket(RedPacket redPacket);

    /**
     * Update RedPackets from the database.
     *
     * @param redPacket the RedPackets to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateRedPackets(RedPacket... redPacket);

    /**
     * Delete a RedPacket from the database.
     *
     * @param redPacket the RedPacket to be deleted
     */
    @Delete
    void deleteRedPacket(RedPacket redPacket);

    /**
     * Delete RedPackets from the database.
     *
     * @param redPacket the RedPackets to be deleted
     */
    @Delete
    void deleteRedPackets(RedPacket... redPacket);

    /**
     * Delete all the RedPackets from the database.
     */
    @Query("DELETE FROM RedPackets")
    void deleteAll();

    /**
     * Get the count of RedPackets in the database.
     * @return the counts of RedPackets in the database
     */
    @Query("SELECT count() FROM RedPackets")
    Flowable<Integer> getRedPacketCount();

    /**
     * Get all the RedPackets from the database.
     * @return the RedPackets as a list. An empty list if no RedPackets are in the database.
     */
    @Query("SELECT * from RedPackets")
    Flowable<List<RedPacket>> loadRedPackets();

    @Query("SELECT * FROM RedPackets")
    RedPacket[] loadAllRedPackets();

    @Query("SELECT * FROM RedPackets WHERE fromUser =:fromUser AND fromPlatform=:fromPlatform")
    Flowable<List<RedPacket>> loadRedPacketsBy(int fromUser, int fromPlatform);

    @Query("SELECT * FROM RedPackets WHERE fromUser =:fromUser AND fromPlatform=:fromPlatform")
    RedPacket[] loadAllRedPacketsBy(int fromUser, int fromPlatform);

    @Query("SELECT * FROM RedPackets WHERE fromUser == :fromUser")
    Flowable<List<RedPacket>> loadRedPacketsByFromUser(String fromUser);

    @Query("SELECT * FROM RedPackets WHERE fromUser == :fromUser")
    RedPacket[] loadAllRedPacketsByFromUser(String fromUser);
}
