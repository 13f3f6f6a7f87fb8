/*
 * Shared helpers for the cleaning features: static queries that read stored file records through
 * the app database's file-info DAO, a click throttle, a foreground check and routing to the auto
 * activity, plus a lazily created singleton holding click counters, display flags and an
 * application Context. Call init on the singleton before getContext, which throws while no context
 * is set. Photo totals skip files that PictureCompressor already reports as compressed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.common.library.base.support.BaseApplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public final class CleanHelper {
    public boolean mIsRequestLocationPermission = false;
    //垃圾清理的点击次数
    public volatile int mClickRubbishCleanTimes = 0;
    //title的文章资讯是否已经展示过
    public volatile boolean hasShowArticleTopView = false;
    public static CleanHelper mInstance;
    //防重点击的间隔（毫秒）
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the previous isFastClick call in milliseconds; it starts at 0, so the first call
     * returns true.
     */
    public static long lastClickTime;

    public Context context;

    /**
     * 根据类型获取数据大小
     */
    public static long getDataSizeByType(int type ) {
        return BaseApplication.getInstance().getAppDatabase().fileInfoDao().getDataSize(  type);
    }

    /**
     * Combines four WX clean types: rubbish, emoji files, other and friend; the image, video,
     * audio and received-file types are not included.
     */
    public static long getWxCleanData( ){
        return BaseApplication.getInstance().getAppDatabase().fileInfoDao().getDataSize(
                FileCleanType.TYPE_WX_RUBBISH,
                FileCleanType.TYPE_WX_FILE_EMOJI,
                FileCleanType.TYPE_WX_OTHER,
                FileCleanType.TYPE_WX_FRIEND);
    }

    /**
     * Sums sizes of the stored TYPE_PHOTO records whose paths PictureCompressor does not report as
     * compressed; a null list gives 0.
     */
    public static long getPhotoFileData(Context context){
        List<FileInfo> photoData = BaseApplication.getInstance().getAppDatabase().fileInfoDao().getDataByCleanType(FileCleanType.TYPE_PHOTO);
        long selectedPhotoSize = 0;
        if (photoData != null) {
            for (FileInfo photoFile :photoData) {
                if(!PictureCompressor.isCompressed(context, photoFile.getPath())) {
                    selectedPhotoSize += photoFile.getSize();
                }
            }
        }
        return selectedPhotoSize ;
    }

    /**
     * Counts the same records getPhotoFileData sums, returning 0 when the query yields null.
     */
    public static int getPhotoFileNum(Context context){
        List<FileInfo> photoData = BaseApplication.getInstance().getAppDatabase().fileInfoDao().getDataByCleanType(FileCleanType.TYPE_PHOTO);
        int selectedPhotoNum = 0;
        if (photoData == null) {
            return selectedPhotoNum;
        }else{
            List<FileInfo> selectedPhotoList = new ArrayList<>();
            for (FileInfo photoFile :photoData) {
                if(! PictureCompressor.isCompressed(context, photoFile.getPath())) {
                    selectedPhotoList.add(photoFile);
                }
            }
            selectedPhotoNum = selectedPhotoList.size();
        }
        return selectedPhotoNum;
    }

    public static long getSimilarFileData() {

        return getDataSizeByType(FileCleanType.TYPE_SIMILAR_PICTURE);
    }

    public static long getBigFileData() {

         return getDataSizeByType(FileCleanType.TYPE_PHONE_BIG_FILE);
    }

    public static CleanHelper getInstance() {
        if (mInstance == null) {
            synchronized (CleanHelper.class) {
                if (mInstance == null) {
                    mInstance = new CleanHelper( );
                }
            }
        }
        return mInstance;
    }

    /**
     * Keeps the application Context rather than the one passed in, so an Activity passed here is
     * not held by the singleton.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isEvenClickTimes() {
        // True for 2, 4, 6 and other even counts; false for 0 and any odd count.
        return mClickRubbishCleanTimes > 0 && mClickRubbishCleanTimes % 2 == 0;
    }

    public static boolean isShowPermissionApply() {

         // True once the application's permission-apply count reaches 2.
         return BaseApplication.getInstance().mPermissionApplyCount >= 2;
    }

    public Context getContext() {
        if (context == null) {
            throw new NullPointerException(StringCipher.decrypt(""));
        }
        return context;
    }

    /**
     * 快速判断，防重点击
     */
    public static boolean isFastClick() {
        // Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call,
        // and records every call's time even when returning false. Example: calls at 5000, 5500
        // and 6200 give true, false, false, because 6200 - 5500 = 700 is under 1000.
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isFastClick = true;
        }
        lastClickTime = currentTime;
        return  isFastClick;
    }

    /**
     * 判断app是否在前台
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService( StringCipher.decrypt(""));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {
            // Matches only a foreground-importance process whose name equals this app's process
            // name; a null process list gives false.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    runningAppProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static void startActionAutoActivity(Activity activity, int from, int btnPos) {
        // Uses requestCode -1, then finishes the calling activity and applies the transition again
        // for the close.
        startActionAutoActivity(activity, from, btnPos, -1);
        activity.finish();
        ActivityAnimHelper.startOverridePendingTransition(activity);
    }

    public static void startActionAutoActivity(Activity activity, int from, int btnPos, int requestCode) {
        // greenChannel skips ARouter's interceptors; the two int extras carry from and btnPos
        // under decrypted keys.
        ARouter.getInstance().build( StringCipher.decrypt(""))
                .withInt(StringCipher.decrypt(""), from)
                .withInt( StringCipher.decrypt(""), btnPos)
                .greenChannel().navigation(activity, requestCode);

        ActivityAnimHelper.startOverridePendingTransition(activity);
    }

    public void idleLoop66() {
        for (int i = 0; i < 66; i++) {}
    }

    public void idleLoop16() {
        for (int i = 0; i < 16; i++) {}
    }

    public void idleLoop25() {
        for (int i = 0; i < 25; i++) {}
    }

    public void idleLoop44() {
        for (int i = 0; i < 44; i++) {}
    }

}
