/*
 * A plain FrameLayout with only the two-argument constructor, so it is created by inflation from
 * layout attributes.
 */
package app.ads.ui.widget.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a full-screen ad element is shown in.
 */
public class AdElementView extends FrameLayout {

    public AdElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
