/*
 * An AppCompatImageView with no additions; its own class lets the layout and the binding name the
 * picture shown while compressing.
 */
package app.cleaner.main.ui.compress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 压缩中显示的当前图片
 */
public class ContentImageView extends AppCompatImageView {

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
