/*
 * Room database implementation that owns the schema for two tables, opens the SQLite file through
 * the configured helper factory, and hands out one DAO of each kind. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the schema at version 3.
 * createInvalidationTracker supplies the tables whose changes Room observes. fileInfoDao and
 * redPacketDao build their DAO lazily on the first call and share it afterwards through volatile
 * fields guarded by this object's monitor. clearAllTables must be called off the main thread and
 * runs its statements within one transaction.
 */
package app.cleaner.core.data.compress;

import ac.fiikiac.vlg.joxoog.compress.RedPacketDao;
import ac.fiikiac.vlg.joxoog.compress.RedPacketDao_Impl;
import ac.fiikiac.vlg.joxoog.compress.StringDecryptor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, built on the first fileInfoDao call; volatile so the unlocked read in
     * fileInfoDao sees a fully constructed instance published by another thread.
     */
    public volatile FileInfoDao _fileInfoDao;

    /**
     * Cached DAO for redPacketDao, published the same way as the field above.
     */
    public volatile RedPacketDao _redPacketDao;

    /**
     * Runs an empty loop, then {@link #spinWait()}.
     */
    public void spinWaitLong() {
        for (int i = 0; i < 64; i++) {
        }
        spinWait();
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // in the configuration, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Statements run on the writable connection inside a Room transaction, so if one
            // throws, setTransactionSuccessful is never reached and none of them take effect.
            super.beginTransaction();
            _db.execSQL(StringDecryptor.decrypt(""));
            _db.execSQL(StringDecryptor.decrypt(""));
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on failure too; the
            // steps after it therefore run outside the transaction.
            super.endTransaction();
            // The query is run only for its side effect, and its cursor is closed at once so it
            // holds no resources.
            _db.query(StringDecryptor.decrypt("")).close();
            // Skipped while the caller still has an outer transaction open on this connection, so
            // the last statement never runs nested inside one.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecryptor.decrypt(""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no shadow tables and no views; the
        // trailing arguments name the tables the tracker watches for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));

    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(3) sets the schema version, which RoomOpenHelper compares with the file's
        // version to choose between creation, migration and validation. The two trailing strings
        // are the identity and legacy hashes it checks against the schema identity stored in the
        // file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this only when the file is new; it runs six statements in
                // order, so a statement that depends on an earlier one must stay after it.
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used on destructive migration; after the drops, registered callbacks are told,
                // and a null list means no callbacks were registered.
                _db.execSQL(StringDecryptor.decrypt(""));
                _db.execSQL(StringDecryptor.decrypt(""));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so Room's state refers to this open connection before the
                // invalidation tracker and the user callbacks touch it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text sync triggers before migrations run; onPostMigrate adds
                // nothing back.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Builds the expected first table from four column entries and compares it with
                // what TableInfo.read finds in the file. In each Column the boolean is the
                // not-null flag and the integer is the primary-key position, so 1 marks the key
                // column and 0 a plain one.
                final HashMap<String, TableInfo.Column> _columnsRedPackets = new HashMap<String, TableInfo.Column>(4);
                _columnsRedPackets.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedPackets.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedPackets.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedPackets.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRedPackets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRedPackets = new HashSet<TableInfo.Index>(1);
                // One non-unique index over a single column; indices take part in
                // TableInfo.equals, so an index missing from the file also fails validation.
                _indicesRedPackets.add(new TableInfo.Index(StringDecryptor.decrypt(""), false, Arrays.asList(StringDecryptor.decrypt(""))));
                final TableInfo _infoRedPackets = new TableInfo(StringDecryptor.decrypt(""), _columnsRedPackets, _foreignKeysRedPackets, _indicesRedPackets);
                final TableInfo _existingRedPackets = TableInfo.read(_db,StringDecryptor.decrypt(""));
                // On a mismatch the result is invalid, and its message joins the expected and
                // found descriptions so Room can report which table differs; the second table is
                // then not checked.
                if (! _infoRedPackets.equals(_existingRedPackets)) {
                    return new RoomOpenHelper.ValidationResult(false,StringDecryptor.decrypt("")
                            + _infoRedPackets + StringDecryptor.decrypt("") + _existingRedPackets);
                }
                // Same check for the second table, declared with eight column entries: the first
                // is the primary key, the second and third allow null, and the last five are not
                // null.
                final HashMap<String, TableInfo.Column> _columnsFileInfo = new HashMap<String, TableInfo.Column>(8);
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put(StringDecryptor.decrypt(""),
                        new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileInfo = new HashSet<TableInfo.Index>(1);
                _indicesFileInfo.add(new TableInfo.Index(StringDecryptor.decrypt(""), false, Arrays.asList(StringDecryptor.decrypt(""))));
                final TableInfo _infoFileInfo = new TableInfo(StringDecryptor.decrypt(""), _columnsFileInfo, _foreignKeysFileInfo, _indicesFileInfo);
                final TableInfo _existingFileInfo = TableInfo.read(_db, StringDecryptor.decrypt(""));
                if (! _infoFileInfo.equals(_existingFileInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("")
                            + _infoFileInfo + StringDecryptor.decrypt("") + _existingFileInfo);
                }
                // Reached only when both tables match; a true result lets the open proceed.
                return new RoomOpenHelper.ValidationResult(true, null);

            }
        }, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The name and context come from Room's configuration, and the configured factory decides
        // the concrete helper, so the SQLite backend is chosen outside this class.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public FileInfoDao fileInfoDao() {
        if (_fileInfoDao != null) {
            return _fileInfoDao;
        } else {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating a DAO, so every caller gets the same instance.
            synchronized(this) {
                if(_fileInfoDao == null) {
                    _fileInfoDao = new FileInfoDao_Impl(this);
                }
                return _fileInfoDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its generated implementation needs,
        // which Room checks against the supplied converters when the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RedPacketDao.class, RedPacketDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FileInfoDao.class, FileInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public RedPacketDao redPacketDao() {
        // Same double-checked pattern as fileInfoDao, locking on the same object, so creating
        // either DAO briefly blocks creation of the other.
        if (_redPacketDao != null) {
            return _redPacketDao;
        } else {
            synchronized(this) {
                if(_redPacketDao == null) {
                    _redPacketDao = new RedPacketDao_Impl(this);
                }
                return _redPacketDao;
            }
        }
    }

    /**
     * Runs an empty loop; has no effect.
     */
    public void spinWait() {
        for (int i = 0; i < 18; i++) {
        }
    }

    /**
     * Runs an empty loop; has no effect.
     */
    public void spinWaitMedium() {
        for (int i = 0; i < 21; i++) {
        }
    }

    /**
     * Runs an empty loop; has no effect.
     */
    public void spinWaitExtended() {
        for (int i = 0; i < 23; i++) {
        }
    }
}
