/*
 * Draws a QR code into a bitmap with ZXing's writer, then checks that QrDecoder.decodeImageByRGB
 * reports a code in it and none in a plain white picture.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QrDecoderTest {

    @Test
    public void findsAQrCodeAndNothingInABlankPicture() throws Exception {
        // The 200 × 200 bit matrix is copied pixel by pixel, with set bits drawn black and the
        // rest white.
        BitMatrix matrix = new QRCodeWriter().encode("20261215", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        assertTrue(QrDecoder.decodeImageByRGB(qr));

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertFalse(QrDecoder.decodeImageByRGB(blank));
    }
}
