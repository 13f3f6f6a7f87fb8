/*
 * Finds and deletes similar pictures. startScan takes the picture list from CategoryManager,
 * groups it on an io thread by an average hash of each picture and gives the groups and their
 * total size to the view. delete() removes the selected files, updates the group sizes and drops
 * groups with fewer than two pictures. The interstitial ad is shown and released under this
 * class's TAG.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 相似图片：扫描手机里的图片，分组、删除选中的
 */
public class SimilarImagePresenter extends BasePresenter<SimilarImageView> {
    public static final String TAG = SimilarImagePresenter.class.getSimpleName();
    public InterstitialAdManager.InterstitialAdListener mAdListener = new InterstitialAdManager.InterstitialAdListener() {
        @Override
        public void show() {
        }

        @Override
        public void fail(int code, String message) {
        }

        @Override
        public void close() {
        }
    };

    public SimilarImagePresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    public void startScan() {
        // The grouping runs on an io thread because it decodes every image; the result arrives on
        // the main thread and is dropped after the activity reaches DESTROY.
        CategoryManager.getInstance().getPictureItemListUsingObservable()
                .map(SimilarImagePresenter::groupSimilar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(groups -> viewModel.refreshSameImg(getFilesSize(groups), groups));
    }

    /**
     * 相似图片分组：缩成 8x8 的灰度图，比各点亮度与平均亮度得出 64 位指纹（平均哈希），
     * 指纹相同的是一组，只有一张的不成组；组内文件最大的一张是最佳
     */
    public static List<PictureItem> groupSimilar(List<PictureItem> pictures) {
        // A LinkedHashMap keeps the groups in the order their first picture was seen.
        LinkedHashMap<Long, PictureItem> groups = new LinkedHashMap<>();
        for (PictureItem picture : pictures) {
            Long hash = averageHash(picture.mPath);
            // A file that cannot be decoded gets a null hash and is left out of every group.
            if (hash == null) {
                continue;
            }
            PictureItem group = groups.get(hash);
            if (group == null) {
                group = new PictureItem();
                group.childData = new ArrayList<>();
                groups.put(hash, group);
            }
            group.childData.add(picture);
        }
        List<PictureItem> similar = new ArrayList<>();
        for (PictureItem group : groups.values()) {
            // A hash shared by only one picture is not a group.
            if (group.childData.size() < 2) {
                continue;
            }
            // The best picture is the largest file; on a tie, the earlier picture stays best.
            PictureItem best = group.childData.get(0);
            for (PictureItem picture : group.childData) {
                // The group's fileSize becomes the sum of all its pictures.
                group.fileSize += picture.fileSize;
                if (picture.fileSize > best.fileSize) {
                    best = picture;
                }
            }
            best.isBest = true;
            similar.add(group);
        }
        return similar;
    }

    public static Long averageHash(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size shrinks the short side toward 64 px; for example, 4000x3000 gives
        // 3000/64 = 46, which the decoder rounds down to a power of two, 32. Images under 128 px
        // use 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 64);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The picture is scaled to 8x8 and read back in row-major order, so bit i of the hash is
        // pixel i.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        int[] pixels = new int[64];
        small.getPixels(pixels, 0, 8, 0, 0, 8, 8);
        // At most 64 * 255, so the sum fits in an int.
        int sum = 0;
        for (int i = 0; i < 64; i++) {
            // The luminance uses integer weights 30, 59 and 11 per 100; for example, pure white
            // gives 255.
            pixels[i] = (Color.red(pixels[i]) * 30 + Color.green(pixels[i]) * 59 + Color.blue(pixels[i]) * 11) / 100;
            sum += pixels[i];
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            // Comparing pixel * 64 with the sum compares the pixel with the mean without dividing;
            // for example, a sum of 6400 means a mean of 100, and a pixel of 100 sets its bit.
            if (pixels[i] * 64 >= sum) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    public static long getFilesSize(List<PictureItem> groups) {
        long size = 0;
        for (PictureItem group : groups) {
            // Adds up the full size of every group, not just the selected size.
            size += group.fileSize;
        }
        return size;
    }

    /**
     * 删除选中的图片，剩下不到两张的组不再列出
     */
    public void delete() {
        // The view's own list is changed in place.
        List<PictureItem> groups = viewModel.getSimilarList();
        Iterator<PictureItem> groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            PictureItem group = groupIterator.next();
            Iterator<PictureItem> iterator = group.childData.iterator();
            while (iterator.hasNext()) {
                PictureItem picture = iterator.next();
                // A picture leaves its group only if its file was actually deleted; a failed
                // delete keeps it listed and counted.
                if (picture.isSelect() && new File(picture.mPath).delete()) {
                    iterator.remove();
                    group.fileSize -= picture.fileSize;
                    // The selected size goes down too, because only selected pictures are deleted.
                    group.selectSize -= picture.fileSize;
                }
            }
            // A group left with fewer than two pictures is no longer a set of similar pictures.
            if (group.childData.size() < 2) {
                groupIterator.remove();
            }
        }
        viewModel.refreshSameImg(getFilesSize(groups), groups);
    }

    public void loadInterstitialAd(Activity activity) {
        InterstitialAdManager.getInstance().show(mAdListener, TAG);
    }

    /**
     * 离开界面：等待中的插屏不再弹出
     */
    public void closeInterstitialTimeAd() {
        // Releases whatever the interstitial ad manager holds under TAG.
        InterstitialAdManager.getInstance().release(TAG);
    }
}
