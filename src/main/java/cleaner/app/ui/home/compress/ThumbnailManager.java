/*
 * Holds one shared String-keyed bitmap cache, null until initThumbPictures runs; each later call
 * replaces it with a new cache.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.BitmapLruCache;

/**
 * The thumbnails of the phone's pictures, by path.
 */
public class ThumbnailManager {
    public static final ThumbnailManager sInstance = new ThumbnailManager();

    public BitmapLruCache<String> mThumbnailCache;

    public static ThumbnailManager getInstance() {
        return sInstance;
    }

    public void initThumbPictures() {
        mThumbnailCache = new BitmapLruCache<>();
    }
}
