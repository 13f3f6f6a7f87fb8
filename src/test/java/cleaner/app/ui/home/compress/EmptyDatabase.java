/*
 * Room database with no backing store. Tests install it into AppDatabaseProvider so that screens
 * reading files from the database get answers instead of failing at the query. Its FileInfoDao is
 * a dynamic proxy that answers every call. Code that reaches redPacketDao, the open helper or the
 * invalidation tracker gets null.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.AppDatabaseProvider;
import ac.fiikiac.vlg.joxoog.compress.RedPacketDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cleaner.core.data.compress.AppDatabase;
import app.cleaner.core.data.compress.FileInfoDao;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/**
 * For the tests past the home screen's first database call, which the hidden SQL stops: a database with no rows.
 */
public class EmptyDatabase extends AppDatabase {

    /**
     * Overwrites the provider's held instance, so call it before building the screen that queries.
     */
    public static void install() {
        AppDatabaseProvider.getInstance().mAppDatabase = new EmptyDatabase();
    }

    @Override
    public FileInfoDao fileInfoDao() {
        return (FileInfoDao) Proxy.newProxyInstance(FileInfoDao.class.getClassLoader(), new Class<?>[]{FileInfoDao.class},
                (proxy, method, args) -> method.getReturnType() == long.class ? 0L : null);
    }

    @Override
    public RedPacketDao redPacketDao() {
        return null;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public void clearAllTables() {
    }
}
