/*
 * An LruCache of bitmaps whose capacity is one eighth of the maximum heap, measured in kilobytes,
 * with each entry weighed by its bitmap's byte count in the same unit. The key type is left open
 * to callers.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache<T>
        extends LruCache<T, Bitmap>
{
    public BitmapLruCache()
    {
        // Example: with a 256 MB maximum heap, 268435456 / 1024 / 8 gives a capacity of 32768 KB,
        // and sizeOf must also report KB so the two units match.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    public int sizeOf(T key, Bitmap bitmap)
    {
        // 以KB为单位返回bitmap占用内存的大小
        return bitmap.getByteCount() / 1024;
    }

    public void warmUpCache(){
        for(int i=0; i<69; i++){
        }

        idleSpin31();
    }

    public void idleSpin31() {
        int i = 0;
        while (i < 31) {
            i++;
        }
    }
}
