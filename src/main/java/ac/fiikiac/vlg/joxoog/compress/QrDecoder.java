/*
 * Checks whether a Bitmap holds a readable QR code using ZXing, and downloads a Bitmap over HTTP.
 * Each check copies the bitmap's ARGB pixels into an int array, wraps them in RGBLuminanceSource
 * and HybridBinarizer, and runs QRCodeReader. Success means only that decode returned without
 * throwing; the decoded text is discarded. Two checks loop over a list of character-set hints
 * until one attempt succeeds, while the third uses a single charset supplied by the caller.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

import com.google.zxing.common.HybridBinarizer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

public class QrDecoder {

    /**
     * 依次尝试各个字符集，判断图片中能否解析出二维码
     *
     * @param bitmap 待解析的图片
     * @return 能解析出二维码返回true，否则返回false
     */
    public static boolean decodeImageByBuffer(Bitmap bitmap) {
        //解码参数类型
        String[] charsetStrings = new String[]{
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                ""};

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
    /*计算缩放比*/
        options.inJustDecodeBounds = false;
        int be = (int) (options.outHeight / (float) 200);
        if (be <= 0) be = 1;
        options.inSampleSize = be;


        // The pixels are copied once, with a row stride equal to the width, and the same array is
        // reused by every attempt in the loop.
        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Each charset is tried in order. The first decode that does not throw returns true; any
        // exception moves on to the next charset.
        for (String charsetString : charsetStrings) {
            Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<DecodeHintType, Object>();
            decodeHints.put(DecodeHintType.CHARACTER_SET, charsetString);
            // TRY_HARDER trades speed for a more thorough search, and POSSIBLE_FORMATS limits the
            // reader to QR codes.
            decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

            //RGBLuminanceSource 此类用于处理“二维条码压缩位图图像的ARGB像素到灰度的转换”
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);

            // HybridBinarizer converts the luminance to black and white using local thresholds,
            // which copes with uneven lighting.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader reader = new QRCodeReader();
            try {
                reader.decode(binaryBitmap, decodeHints);
                return true;
            } catch (Exception e) {

            }
        }
        // Reached only after every charset attempt has thrown.
        return false;
    }

    /**
     * A single attempt with the given charset as the only hint, without TRY_HARDER or a format
     * limit; any exception returns false.
     */
    public static boolean decodeImageByRGB(Bitmap bitmap, String charsetStrings) {
        Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<DecodeHintType, Object>();

        decodeHints.put(DecodeHintType.CHARACTER_SET, charsetStrings);

        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        //RGBLuminanceSource 此类用于处理“二维条码压缩位图图像的ARGB像素到灰度的转换”
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        QRCodeReader reader = new QRCodeReader();
        try {
            reader.decode(binaryBitmap, decodeHints);

            return true;


        } catch (Exception e) {
            return false;
        }


    }

    /**
     * 从网络地址下载图片
     *
     * @param path http路径
     * @return 请求成功时返回解码后的Bitmap，否则返回null
     */
    public static Bitmap getBitmap(String path) {
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            // Connect timeout is 5 * 1000 = 5000 ms. No read timeout is set here, so reading the
            // body can wait longer than that.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod(StringCipher.decrypt(""));
            // Only HTTP 200 is decoded; any other code falls through to null. Android rejects
            // network access on the main thread, and that exception is also caught here, which
            // also leads to null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return BitmapFactory.decodeStream(conn.getInputStream());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same charset loop and hints as decodeImageByBuffer, working from one shared pixel copy.
     */
    public static boolean decodeImageByRGB(Bitmap bitmap) {
        //解码参数类型
        String[] charsetStrings = new String[]{
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                ""};

        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        for (String charsetString : charsetStrings) {
            Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<>();
            decodeHints.put(DecodeHintType.CHARACTER_SET, charsetString);
            decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

            //RGBLuminanceSource 此类用于处理“二维条码压缩位图图像的ARGB像素到灰度的转换”
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);

            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader reader = new QRCodeReader();
            try {
                reader.decode(binaryBitmap, decodeHints);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public void spinIdle67() {
        for (int i = 0; i < 67; i++) {
        }
    }

    public void spinIdle13() {
        for (int i = 0; i < 13; i++) {
        }
    }
}
