/*
 * Room data-access interface for file records: Room generates its implementation from the
 * annotated SQL, and callers obtain it through fileInfoDao on the database class. Reads filter by
 * clean type or path, size queries sum over one type, a range or a set of types, and writes
 * insert, update or delete whole lists of rows.
 */
package app.cleaner.core.data.compress;

import ac.fiikiac.vlg.joxoog.compress.FileInfo;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FileInfoDao {
    @Query("SELECT * FROM FileInfo")
    List<FileInfo> getAllData();

    /**
     * Rows are sorted by size descending, so the largest files come first.
     */
    @Query("SELECT * FROM FileInfo WHERE clean_type == :cleanType ORDER BY size DESC")
    List<FileInfo> getDataByCleanType(int cleanType);

    @Query("SELECT * FROM FileInfo WHERE path == :path ORDER BY size DESC")
    List<FileInfo> getDataByCleanPath(String path);

    /**
     * Exactly five types must be passed; repeating a value matches fewer distinct types without
     * producing duplicate rows.
     */
    @Query("SELECT * FROM FileInfo WHERE clean_type == :t1 OR clean_type == :t2 OR clean_type == :t3 OR clean_type == :t4 OR clean_type == :t5")
    List<FileInfo> getDataByCleanTypes(int t1,int t2,int t3, int t4, int t5);

    /**
     * SQL SUM yields NULL rather than 0 when no row matches.
     */
    @Query("SELECT sum(size) FROM FileInfo WHERE clean_type == :cleanType1")
    long getDataSize(int cleanType1);

    /**
     * BETWEEN is inclusive at both ends, so 2 and 4 cover types 2, 3 and 4; a start above the end
     * matches nothing.
     */
    @Query("SELECT sum(size) FROM FileInfo WHERE clean_type BETWEEN :startType AND :endType")
    long getDataSize(int startType, int endType);

    @Query("SELECT sum(size) FROM FileInfo WHERE clean_type == :cleanType1 OR clean_type == :cleanType2 OR clean_type == :cleanType3 OR clean_type == :cleanType4")
    long getDataSize(int cleanType1, int cleanType2, int cleanType3, int cleanType4);

    @Query("SELECT sum(size) FROM FileInfo WHERE clean_type == :cleanType1 OR clean_type == :cleanType2 OR clean_type == :cleanType3 OR clean_type == :cleanType4 OR clean_type == :cleanType5")
    long getDataSize(int cleanType1, int cleanType2, int cleanType3, int cleanType4, int cleanType5);

    /**
     * Keeps only the rows of this type stamped with updateDataTime, so calling it after inserting
     * a fresh batch under one stamp discards the earlier batches of that type.
     */
    @Query("DELETE FROM FILEINFO WHERE clean_type == :cleanType AND update_data_time != :updateDataTime")
    void deleteOldData(int cleanType, long updateDataTime);

    /**
     * REPLACE means a row that clashes on its key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFileInfo(List<FileInfo> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateFileInfo(List<FileInfo> fileInfos);

    /**
     * Rows are matched by primary key, so the other fields of the passed objects do not affect
     * which rows are removed.
     */
    @Delete
    public void deleteData(List<FileInfo> fileInfos);

}
