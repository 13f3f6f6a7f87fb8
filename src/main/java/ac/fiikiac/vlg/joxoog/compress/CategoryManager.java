/*
 * Lists what is on the device in three ways: installed packages from the package manager, picture
 * folders from the MediaStore images table, and picture files found by walking external storage.
 * Each list is built inside Observable.fromCallable. Nothing runs until someone subscribes, and
 * the work runs again, on the subscriber's thread, for every subscription.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Sorts what is on the phone: the installed apps, the pictures by folder, the picture files.
 */
public class CategoryManager {
    /**
     * Created eagerly and shared; the class keeps no state, so the instance only groups the
     * methods.
     */
    public static final CategoryManager sInstance = new CategoryManager();

    public static CategoryManager getInstance() {
        return sInstance;
    }

    public Observable<ArrayList<AppInfo>> getInstalledAppInfoUsingObservable() {
        return Observable.fromCallable(() -> {
            ArrayList<AppInfo> apps = new ArrayList<>();
            // Flags 0 asks for the bare package records, and only packageName is copied into each
            // AppInfo.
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
            // Only the DATA column, the file path, is read; try-with-resources closes the cursor
            // even if a row fails, and a null cursor yields an empty list.
            try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String dir = new File(cursor.getString(0)).getParent();
                    // The LinkedHashMap keeps one PictureFolder per parent directory in the order
                    // the folders first appear, so 40 pictures spread over two folders give two
                    // entries.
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

    /**
     * The picture files (jpg, jpeg, png) under the external storage, down to five folders deep.
     */
    public Observable<ArrayList<PictureItem>> getPictureItemListUsingObservable() {
        return Observable.fromCallable(() -> {
            ArrayList<PictureItem> pictures = new ArrayList<>();
            addPictures(Environment.getExternalStorageDirectory(), 0, pictures);
            return pictures;
        });
    }

    private void addPictures(File directory, int level, ArrayList<PictureItem> pictures) {
        // The root is level 0 and any level above 5 is not listed, so folders at levels 0 through
        // 5 are read.
        File[] files = level > 5 ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing with Locale.US lets IMG_1.JPG and a.Png match whatever the device's
            // language.
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                addPictures(file, level + 1, pictures);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                PictureItem item = new PictureItem();
                item.setBeanPath(file.getAbsolutePath());
                item.setName(file.getName());
                item.setFileSize(file.length());
                pictures.add(item);
            }
        }
    }
}
