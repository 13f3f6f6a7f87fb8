/*
 * Implements RedPacketDao on a Room database. Writes go through three statement adapters and one
 * shared statement, all built once in the constructor. Reads build a pooled RoomSQLiteQuery on
 * each call and map every cursor row to a new RedPacket. Each write runs in its own transaction on
 * __db, is committed with setTransactionSuccessful and is always closed with endTransaction. The
 * Flowable readers hand a Callable to RxRoom.createFlowable, the array readers query once on the
 * calling thread, and all SQL text and column names come from StringCipher.decrypt where they are
 * used.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four reusable write statements. The read methods keep no state
 * between calls, so one instance serves any number of calls while the database is open.
 */
public final class RedPacketDao_Impl implements RedPacketDao {
    /**
     * The database that every statement and query here runs against; it also supplies the
     * transaction calls that wrap each write.
     */
    public final RoomDatabase __db;

    /**
     * Built once and shared by both insert methods; its bind fills four parameters in the order
     * id, fromPlatform, fromUser, dateTime.
     */
    public final EntityInsertionAdapter<RedPacket> __insertionAdapterOfRedPacket;

    /**
     * Shared by both delete methods; it matches rows by id alone, so the other fields of the
     * passed RedPacket play no part.
     */
    public final EntityDeletionOrUpdateAdapter<RedPacket> __deletionAdapterOfRedPacket;

    /**
     * Shared by both update methods; it binds all four fields and then binds id again as a fifth
     * parameter, which selects the row to overwrite.
     */
    public final EntityDeletionOrUpdateAdapter<RedPacket> __updateAdapterOfRedPacket;

    /**
     * One statement for deleteAll that each call acquires and releases instead of rebuilding it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Must receive the database that holds the RedPackets table, because each adapter asks that
     * database for a statement built from its createQuery text.
     */
    public RedPacketDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRedPacket = new EntityInsertionAdapter<RedPacket>(roomDatabase) {
            @Override
            public String createQuery() {
                // The insert SQL has to hold exactly four placeholders, in the same order that
                // bind below fills them.
                return StringCipher.decrypt("");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RedPacket value) {
                // Parameter positions count from 1; id goes first, so the first placeholder in the
                // SQL must be the id column.
                statement.bindLong(1, value.id);
                // A null String is bound with bindNull, so the row stores SQL NULL and bindString
                // never receives null.
                if (value.fromPlatform == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fromPlatform);
                }
                if (value.fromUser == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.fromUser);
                }
                statement.bindLong(4, value.dateTime);
            }
        };
        this.__deletionAdapterOfRedPacket = new EntityDeletionOrUpdateAdapter<RedPacket>(roomDatabase) {
            @Override
            public String createQuery() {
                // The delete SQL needs a single placeholder, the id, to match bind below.
                return StringCipher.decrypt("");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RedPacket value) {
                // Only the id is bound, so two RedPacket objects with the same id delete the same
                // row.
                statement.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfRedPacket = new EntityDeletionOrUpdateAdapter<RedPacket>(roomDatabase) {
            @Override
            public String createQuery() {
                // The update SQL needs five placeholders: four column values, then the id that its
                // row match uses.
                return StringCipher.decrypt("");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RedPacket value) {
                statement.bindLong(1, value.id);
                if (value.fromPlatform == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fromPlatform);
                }
                if (value.fromUser == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.fromUser);
                }
                statement.bindLong(4, value.dateTime);
                // id is bound again at position 5 to pick the row. For a packet with id 7,
                // parameters 1 and 5 are both 7, so the row keeps its key.
                statement.bindLong(5, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringCipher.decrypt("");
                // deleteAll's statement takes no parameters, so acquiring it needs no binding.
                return StringCipher.decrypt("");
            }
        };
    }

    @Override
    public void insertRedPacket(final RedPacket redPacket) {
        // Throws if this thread is inside a suspending transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and the endTransaction in
            // finally rolls the write back.
            __insertionAdapterOfRedPacket.insert(redPacket);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction never stays open after this
            // method returns.
            __db.endTransaction();
        }
    }

    @Override
    public void insertRedPackets(final RedPacket... redPackets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole array shares one transaction. If the third of three packets fails, the
            // first two are rolled back as well.
            __insertionAdapterOfRedPacket.insert(redPackets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateRedPacket(final RedPacket redPacket) {
        // Holds the number of changed rows; it stays 0 when the packet's id matches no stored row.
        int _result = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows that the update statement changed.
            _result += __updateAdapterOfRedPacket.handle(redPacket);
            __db.setTransactionSuccessful();
            // The return sits inside try, so the finally block still ends the transaction before
            // the caller gets the count.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateRedPackets(final RedPacket... redPackets) {
        int _result = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the statement once per packet and adds up the counts. Updating
            // ids 1, 2 and 99 when only 1 and 2 exist returns 2.
            _result += __updateAdapterOfRedPacket.handleMultiple(redPackets);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRedPacket(final RedPacket redPacket) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handle is thrown away, so deleting a packet that is not stored
            // fails silently.
            __deletionAdapterOfRedPacket.handle(redPacket);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRedPackets(final RedPacket... redPackets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the deletions share one transaction, so a failure partway through leaves every
            // row in place.
            __deletionAdapterOfRedPacket.handleMultiple(redPackets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and handed back only after it ends,
        // so no other call reuses it while this one holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows is not passed back to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the shared statement even when the delete throws, so
            // later deleteAll calls can still acquire it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flowable<Integer> getRedPacketCount() {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        // The count query binds no arguments, so the pooled query is acquired with 0 parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlowable reruns the Callable whenever the table named in the array changes. The
        // false argument means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{StringCipher.decrypt("")}, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                // Each emission opens a fresh cursor on the same statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // A count yields one row. If there is no row, or the value is NULL, the result
                    // is null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a read error does not leave it open.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<RedPacket>> loadRedPackets() {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringCipher.decrypt("")}, new Callable<List<RedPacket>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RedPacket> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their position in the SELECT does not
                    // matter. A column missing from the result makes getColumnIndexOrThrow throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    // The list is sized from the cursor's row count, and an empty table gives an
                    // empty list rather than null.
                    final List<RedPacket> _result = new ArrayList<RedPacket>(_cursor.getCount());
                    // The cursor starts before the first row, so each pass maps exactly one row
                    // into a new RedPacket.
                    while(_cursor.moveToNext()) {
                        final RedPacket _item;
                        _item = new RedPacket();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpFromPlatform;
                        // A NULL text column becomes a null field. id and dateTime are read
                        // without any NULL check.
                        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                            _tmpFromPlatform = null;
                        } else {
                            _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                        }
                        _item.fromPlatform = _tmpFromPlatform;
                        final String _tmpFromUser;
                        if (_cursor.isNull(_cursorIndexOfFromUser)) {
                            _tmpFromUser = null;
                        } else {
                            _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                        }
                        _item.fromUser = _tmpFromUser;
                        final long _tmpDateTime;
                        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                        _item.dateTime = _tmpDateTime;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public RedPacket[] loadAllRedPackets() {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws inside a suspending transaction; this method blocks the caller until every row is
        // read.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            // The array length is fixed by getCount and filled in cursor order through _index.
            // Three rows give a length of 3, filling slots 0, 1 and 2.
            final RedPacket[] _result = new RedPacket[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final RedPacket _item;
                _item = new RedPacket();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpFromPlatform;
                if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                    _tmpFromPlatform = null;
                } else {
                    _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                }
                _item.fromPlatform = _tmpFromPlatform;
                final String _tmpFromUser;
                if (_cursor.isNull(_cursorIndexOfFromUser)) {
                    _tmpFromUser = null;
                } else {
                    _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                }
                _item.fromUser = _tmpFromUser;
                final long _tmpDateTime;
                _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                _item.dateTime = _tmpDateTime;
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable readers, this one-shot query releases its pooled statement right
            // after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<RedPacket>> loadRedPacketsBy(final int fromUser,
            final int fromPlatform) {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        // Two parameters are reserved and bound below at positions 1 and 2, fromUser first and
        // then fromPlatform.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both arguments are ints, and bindLong widens them without loss.
        _statement.bindLong(_argIndex, fromUser);
        _argIndex = 2;
        _statement.bindLong(_argIndex, fromPlatform);
        // The arguments are bound once, here, so every rerun after a table change repeats the
        // query with the same two values.
        return RxRoom.createFlowable(__db, false, new String[]{StringCipher.decrypt("")}, new Callable<List<RedPacket>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RedPacket> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    // This row mapping matches loadRedPackets. A change to the RedPacket columns
                    // has to be made in every copy of this loop.
                    final List<RedPacket> _result = new ArrayList<RedPacket>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RedPacket _item;
                        _item = new RedPacket();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpFromPlatform;
                        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                            _tmpFromPlatform = null;
                        } else {
                            _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                        }
                        _item.fromPlatform = _tmpFromPlatform;
                        final String _tmpFromUser;
                        if (_cursor.isNull(_cursorIndexOfFromUser)) {
                            _tmpFromUser = null;
                        } else {
                            _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                        }
                        _item.fromUser = _tmpFromUser;
                        final long _tmpDateTime;
                        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                        _item.dateTime = _tmpDateTime;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public RedPacket[] loadAllRedPacketsBy(final int fromUser, final int fromPlatform) {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fromUser);
        _argIndex = 2;
        _statement.bindLong(_argIndex, fromPlatform);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            // Each matching row fills one slot; when nothing matches, the result is a zero-length
            // array, not null.
            final RedPacket[] _result = new RedPacket[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final RedPacket _item;
                _item = new RedPacket();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpFromPlatform;
                if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                    _tmpFromPlatform = null;
                } else {
                    _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                }
                _item.fromPlatform = _tmpFromPlatform;
                final String _tmpFromUser;
                if (_cursor.isNull(_cursorIndexOfFromUser)) {
                    _tmpFromUser = null;
                } else {
                    _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                }
                _item.fromUser = _tmpFromUser;
                final long _tmpDateTime;
                _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                _item.dateTime = _tmpDateTime;
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally after the cursor closes, so an error while mapping still returns
            // the query to the pool.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<RedPacket>> loadRedPacketsByFromUser(final String fromUser) {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fromUser is bound as SQL NULL instead of being passed to bindString.
        if (fromUser == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromUser);
        }
        // The fromUser value is fixed for the life of this Flowable, so reading for a different
        // user needs a new call.
        return RxRoom.createFlowable(__db, false, new String[]{StringCipher.decrypt("")}, new Callable<List<RedPacket>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RedPacket> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
                    // A new list is built on each emission, so lists emitted earlier are not
                    // changed by later table updates.
                    final List<RedPacket> _result = new ArrayList<RedPacket>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RedPacket _item;
                        _item = new RedPacket();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpFromPlatform;
                        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                            _tmpFromPlatform = null;
                        } else {
                            _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                        }
                        _item.fromPlatform = _tmpFromPlatform;
                        final String _tmpFromUser;
                        if (_cursor.isNull(_cursorIndexOfFromUser)) {
                            _tmpFromUser = null;
                        } else {
                            _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                        }
                        _item.fromUser = _tmpFromUser;
                        final long _tmpDateTime;
                        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                        _item.dateTime = _tmpDateTime;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public RedPacket[] loadAllRedPacketsByFromUser(final String fromUser) {
        StringCipher.decrypt("");
        final String _sql = StringCipher.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Position 1, the only parameter reserved at acquire, gets either NULL or the given text.
        if (fromUser == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromUser);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
            // Another copy of the row mapping used by the other readers; keep its four column
            // reads in step with them.
            final RedPacket[] _result = new RedPacket[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final RedPacket _item;
                _item = new RedPacket();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpFromPlatform;
                if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
                    _tmpFromPlatform = null;
                } else {
                    _tmpFromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
                }
                _item.fromPlatform = _tmpFromPlatform;
                final String _tmpFromUser;
                if (_cursor.isNull(_cursorIndexOfFromUser)) {
                    _tmpFromUser = null;
                } else {
                    _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
                }
                _item.fromUser = _tmpFromUser;
                final long _tmpDateTime;
                _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                _item.dateTime = _tmpDateTime;
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            // Each one-shot reader acquires and releases its own query, so nothing is kept between
            // calls.
            _statement.release();
        }
    }

    /**
     * Returns an empty list because this DAO declares no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs idle() and then an empty loop; has no effect.
    public void idleThenLoop() {
        idle();
        for (int i = 0; i < 61; i++) {}
    }

    // Runs an empty loop and then idle(); has no effect.
    public void loopThenIdle() {
        for (int i = 0; i < 29; i++) {}
        idle();
    }

    // Empty loop without effect.
    public void idle() {
        for (int i = 0; i < 23; i++) {}
    }
}
