/*
 * On process start, the Application publishes itself as a static instance, initializes ARouter and
 * opens the clean.db Room database with main-thread queries allowed. getInstance and
 * getAppDatabase return null until onCreate has run. isBackground asks the platform for this
 * process's importance.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.ActivityManager;
import android.app.Application;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;

import app.cleaner.core.data.compress.AppDatabase;

/**
 * 应用的 Application：持有 Room 数据库。
 * BaseApplication、App、MainApplication 都是它（逐级继承），清单里注册的是 MainApplication。
 */
public class AppDatabaseProvider extends Application {
    public static AppDatabaseProvider sInstance;

    //权限申请弹窗已展示的次数
    public int mPermissionApplyCount = 0;

    public AppDatabase mAppDatabase;

    public static AppDatabaseProvider getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ARouter.init(this);
        // 调用方在主线程查询
        mAppDatabase = Room.databaseBuilder(this, AppDatabase.class, "clean.db")
                .allowMainThreadQueries()
                .build();
    }

    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }

    /**
     * 应用当前不在前台
     */
    public boolean isBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Any importance other than IMPORTANCE_FOREGROUND counts as background, for example
        // IMPORTANCE_VISIBLE.
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
