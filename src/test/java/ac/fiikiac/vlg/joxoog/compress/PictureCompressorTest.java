/*
 * Covers PictureCompressor's size-bounded JPEG output, its persisted list of compressed-picture
 * tags, and its recursive folder-size sum. The static write helper defined here is also used by
 * the other tests through static import.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PictureCompressorTest {

    @Test
    public void compressByQualityStaysUnderEachBound() {
        // Opaque random pixels from the fixed seed 1 compress poorly and give the same bytes on
        // every run, so output sizes spread widely between the two extremes.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        // The results of the calls with the int literals 0 and 100 set the size range. The loop
        // then tries every long bound from the smallest size upward in 500-byte steps, stopping
        // before the largest.
        int smallest = PictureCompressor.compressByQuality(bitmap, 0).length;
        int largest = PictureCompressor.compressByQuality(bitmap, 100).length;
        for (long max = smallest; max < largest; max += 500) {
            byte[] jpeg = PictureCompressor.compressByQuality(bitmap, max);
            assertTrue(max + " -> " + jpeg.length, jpeg.length <= max);
            // The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker, which shows each
            // result is a JPEG and not some other output.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
        }
    }

    @Test
    public void keepsCompressedTagsAndAddsUpAFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static cache first, and again after saving, makes
        // getCompressedPictureTagList read back what was stored instead of an in-memory list. The
        // expected order shows the single tag and the list are stored in the order they were
        // added.
        PictureCompressor.mCompressedPictureTagList = null;
        PictureCompressor.saveCompressedPictureTag(context, "IMG_1");
        PictureCompressor.saveCompressedPictureTagList(context, Collections.singletonList("IMG_2"));
        PictureCompressor.mCompressedPictureTagList = null;
        assertEquals(Arrays.asList("IMG_1", "IMG_2"), PictureCompressor.getCompressedPictureTagList(context));

        File dir = new File(context.getCacheDir(), "pictures");
        write(new File(dir, "a.jpg"), 3);
        write(new File(dir, "sub/b.jpg"), 4);
        // 3 bytes in the folder plus 4 bytes in its subfolder add up to 7, so nested files count.
        // A folder that does not exist gives 0.
        assertEquals(7, PictureCompressor.getTotalSizeOfFilesInDir(dir));
        assertEquals(0, PictureCompressor.getTotalSizeOfFilesInDir(new File(dir, "none")));
    }

    /**
     * Creates any missing parent folders, then writes size zero bytes, replacing a file already at
     * that path. Returns the file so callers can keep it in a local variable.
     */
    static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
