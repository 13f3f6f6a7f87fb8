/*
 * Carries out the FileInfo table operations on the shared RoomDatabase. The constructor builds
 * three entity adapters and one reusable delete statement. Each write runs inside a transaction
 * that rolls back if any row fails. Each read binds its arguments to a pooled query, walks the
 * cursor and frees both in finally. All row reads go through __readFileInfoList, so every list
 * holds fully filled FileInfo objects in cursor order. Every method blocks on the calling thread.
 */
package app.cleaner.core.data.compress;

import ac.fiikiac.vlg.joxoog.compress.FileInfo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileInfoDao_Impl implements FileInfoDao {
    /**
     * Every adapter and statement is built from this database, so the begin/endTransaction calls
     * below wrap their work.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FileInfo> __insertionAdapterOfFileInfo;

    public final EntityDeletionOrUpdateAdapter<FileInfo> __deletionAdapterOfFileInfo;

    public final EntityDeletionOrUpdateAdapter<FileInfo> __updateAdapterOfFileInfo;

    /**
     * Compiled once and reused. Every acquire() must be followed by release(), which is why
     * deleteOldData releases it in finally.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

    public FileInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFileInfo = new EntityInsertionAdapter<FileInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick a fresh key when
                // id is the integer primary key. OR REPLACE replaces a row whose key already
                // exists instead of failing.
                return "INSERT OR REPLACE INTO `FileInfo` (`id`,`name`,`path`,`size`,`clean_type`,`update_data_time`,`last_modified`,`file_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FileInfo value) {
                // Bound as a plain number; a FileInfo still at the default id 0 reaches the nullif
                // above.
                statement.bindLong(1, value.id);
                // Null strings go through bindNull because Android's bindString rejects null.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
                statement.bindLong(4, value.size);
                statement.bindLong(5, value.cleanType);
                statement.bindLong(6, value.updateDataTime);
                statement.bindLong(7, value.lastModified);
                statement.bindLong(8, value.fileType);
            }
        };
        this.__deletionAdapterOfFileInfo = new EntityDeletionOrUpdateAdapter<FileInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the id is matched, so a FileInfo with stale other fields still deletes the
                // right row; an id with no row deletes nothing.
                return "DELETE FROM `FileInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FileInfo value) {
                statement.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfFileInfo = new EntityDeletionOrUpdateAdapter<FileInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new value and in WHERE (argument 9), so the row
                // keeps its key. OR REPLACE removes any other row that the new values would
                // collide with on a unique column.
                return "UPDATE OR REPLACE `FileInfo` SET `id` = ?,`name` = ?,`path` = ?,`size` = ?,`clean_type` = ?,`update_data_time` = ?,`last_modified` = ?,`file_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FileInfo value) {
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
                statement.bindLong(4, value.size);
                statement.bindLong(5, value.cleanType);
                statement.bindLong(6, value.updateDataTime);
                statement.bindLong(7, value.lastModified);
                statement.bindLong(8, value.fileType);
                statement.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps only the latest batch of one clean type. For example, cleanType 2 with
                // time T removes type-2 rows stamped with any time other than T and leaves other
                // types alone. FILEINFO names the same table because SQLite names ignore case.
                return "DELETE FROM FILEINFO WHERE clean_type == ? AND update_data_time != ?";
            }
        };
    }

    @Override
    public void insertFileInfo(final List<FileInfo> list) {
        // A list is all or nothing: if any row throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back every insert from this call.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFileInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFileInfo(final List<FileInfo> fileInfos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element; an element whose id matches no row
            // changes nothing and raises no error.
            __updateAdapterOfFileInfo.handleMultiple(fileInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(final List<FileInfo> fileInfos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing pattern as the insert; an empty list commits a transaction that
            // changes nothing.
            __deletionAdapterOfFileInfo.handleMultiple(fileInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOldData(final int cleanType, final long updateDataTime) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens, and the finally block returns the
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cleanType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateDataTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOldData.release(_stmt);
        }
    }

    @Override
    public List<FileInfo> getAllData() {
        // No ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM FileInfo";
        // The second argument is the number of ? placeholders; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readFileInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FileInfo> getDataByCleanType(final int cleanType) {
        // Largest files come first; rows of equal size have no defined order.
        final String _sql = "SELECT * FROM FileInfo WHERE clean_type == ? ORDER BY size DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cleanType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readFileInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FileInfo> getDataByCleanPath(final String path) {
        final String _sql = "SELECT * FROM FileInfo WHERE path == ? ORDER BY size DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null path binds NULL, and path == NULL is never true in SQL, so a null path gives an
        // empty list rather than the rows with no path.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readFileInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FileInfo> getDataByCleanTypes(final int t1, final int t2, final int t3, final int t4, final int t5) {
        // Returns any row matching one of the five types, with no ORDER BY. Repeating a value
        // narrows the set, e.g. (1,2,2,2,2) reads only types 1 and 2.
        final String _sql = "SELECT * FROM FileInfo WHERE clean_type == ? OR clean_type == ? OR clean_type == ? OR clean_type == ? OR clean_type == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, t1);
        _argIndex = 2;
        _statement.bindLong(_argIndex, t2);
        _argIndex = 3;
        _statement.bindLong(_argIndex, t3);
        _argIndex = 4;
        _statement.bindLong(_argIndex, t4);
        _argIndex = 5;
        _statement.bindLong(_argIndex, t5);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readFileInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getDataSize(final int cleanType1) {
        // SQL sum() always returns one row, which holds NULL when no rows match. The result then
        // comes from getLong on a NULL column, and the else branch only covers a cursor with no
        // row at all.
        final String _sql = "SELECT sum(size) FROM FileInfo WHERE clean_type == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cleanType1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getDataSize(final int startType, final int endType) {
        // BETWEEN includes both ends: (1, 4) sums types 1, 2, 3 and 4. If startType is above
        // endType, nothing matches.
        final String _sql = "SELECT sum(size) FROM FileInfo WHERE clean_type BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getDataSize(final int cleanType1, final int cleanType2, final int cleanType3, final int cleanType4) {
        // A row counts once even if its type is passed twice, because OR tests each row a single
        // time.
        final String _sql = "SELECT sum(size) FROM FileInfo WHERE clean_type == ? OR clean_type == ? OR clean_type == ? OR clean_type == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cleanType1);
        _argIndex = 2;
        _statement.bindLong(_argIndex, cleanType2);
        _argIndex = 3;
        _statement.bindLong(_argIndex, cleanType3);
        _argIndex = 4;
        _statement.bindLong(_argIndex, cleanType4);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getDataSize(final int cleanType1, final int cleanType2, final int cleanType3, final int cleanType4, final int cleanType5) {
        // Sums exactly the rows that getDataByCleanTypes returns for the same five types.
        final String _sql = "SELECT sum(size) FROM FileInfo WHERE clean_type == ? OR clean_type == ? OR clean_type == ? OR clean_type == ? OR clean_type == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cleanType1);
        _argIndex = 2;
        _statement.bindLong(_argIndex, cleanType2);
        _argIndex = 3;
        _statement.bindLong(_argIndex, cleanType3);
        _argIndex = 4;
        _statement.bindLong(_argIndex, cleanType4);
        _argIndex = 5;
        _statement.bindLong(_argIndex, cleanType5);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up column indexes once by name, so the column order of SELECT * does not matter, and a
     * missing column throws before any row is read. The loop starts with moveToNext, so the cursor
     * must sit before its first row, as a fresh query's does. The caller keeps the cursor and
     * closes it.
     */
    public static List<FileInfo> __readFileInfoList(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfCleanType = CursorUtil.getColumnIndexOrThrow(_cursor, "clean_type");
        final int _cursorIndexOfUpdateDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_data_time");
        final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
        // getCount() only presizes the list; the loop decides its length.
        final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
            final FileInfo _item;
            _item = new FileInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpName;
            // A NULL name or path stays null in FileInfo; numeric columns are read as they are.
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
            } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.path = _tmpPath;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.size = _tmpSize;
            final int _tmpCleanType;
            _tmpCleanType = _cursor.getInt(_cursorIndexOfCleanType);
            _item.cleanType = _tmpCleanType;
            final long _tmpUpdateDataTime;
            _tmpUpdateDataTime = _cursor.getLong(_cursorIndexOfUpdateDataTime);
            _item.updateDataTime = _tmpUpdateDataTime;
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.lastModified = _tmpLastModified;
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.fileType = _tmpFileType;
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Empty because every FileInfo column is an int, long or String and needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
