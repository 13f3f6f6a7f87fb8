/*
 * Makes a cheap blur by shrinking a picture and scaling it back up with filtering, then paints the
 * result through a shader into a new bitmap shaped as a rounded rectangle.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapUtils {

    /**
     * The picture the view shows, blurred over the radius (shrunk by it and stretched back) and with round corners;
     * null when the view shows no bitmap.
     */
    public static Bitmap blurImageView(Context context, ImageView imageView, float radius, float cornerRadius) {
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable has a bitmap to read, so a vector, colour or other drawable gives
        // null.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int width = source.getWidth();
        int height = source.getHeight();
        // For a 1000×600 bitmap and a radius of 10, the small copy is 100×60; Math.max keeps at
        // least one pixel when the radius exceeds a side.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, (int) (width / radius)),
                Math.max(1, (int) (height / radius)), true);
        // Scaling back up with filtering spreads each small pixel over about radius×radius pixels,
        // and this is what produces the blur.
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);

        // ARGB_8888 keeps alpha, so the corners outside the rounded rectangle stay transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        return result;
    }
}
