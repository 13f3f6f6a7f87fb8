package ac.fiikiac.vlg.joxoog.compress;

import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Sorts what is on the phone: the installed apps, the pictures by folder.
 */
public class CategoryManager {
    public static final CategoryManager sInstance = new CategoryManager();

    public static CategoryManager getInstance() {
        return sInstance;
    }

    public Observable<ArrayList<AppInfo>> getInstalledAppInfoUsingObservable() {
        return Observable.fromCallable(() -> {
            ArrayList<AppInfo> apps = new ArrayList<>();
            for (PackageInfo info : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
                AppInfo app = new AppInfo();
                app.packageName = info.packageName;
                apps.add(app);
            }
            return apps;
        });
    }

    public Observable<ArrayList<PictureFolder>> getPictureListUsingObservable() {
        return Observable.fromCallable(() -> {
            LinkedHashMap<String, PictureFolder> folders = new LinkedHashMap<>();
            try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String dir = new File(cursor.getString(0)).getParent();
                    if (!folders.containsKey(dir)) {
                        PictureFolder folder = new PictureFolder();
                        folder.path = dir;
                        folders.put(dir, folder);
                    }
                }
            }
            return new ArrayList<>(folders.values());
        });
    }
}
