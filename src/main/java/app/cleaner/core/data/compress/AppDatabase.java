/*
 * Room database over two tables, FileInfo and RedPacket, at schema version 3 with no schema
 * export. Callers reach rows only through the two abstract DAO getters, which Room implements.
 */
package app.cleaner.core.data.compress;

import ac.fiikiac.vlg.joxoog.compress.FileInfo;
import ac.fiikiac.vlg.joxoog.compress.RedPacket;
import ac.fiikiac.vlg.joxoog.compress.RedPacketDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.Map;

@Database(entities = {FileInfo.class, RedPacket.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract FileInfoDao fileInfoDao();

    public abstract RedPacketDao redPacketDao();

    // AppDatabase_Impl 按较新的 Room 写成，覆写此方法；Room 2.2 不调用它
    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();
}
