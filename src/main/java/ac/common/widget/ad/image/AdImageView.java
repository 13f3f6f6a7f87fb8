/*
 * An AppCompatImageView subclass that adds only the constructor layouts use when inflating it from
 * XML.
 */
package ac.common.widget.ad.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a full-screen ad.
 */
public class AdImageView extends AppCompatImageView {

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
