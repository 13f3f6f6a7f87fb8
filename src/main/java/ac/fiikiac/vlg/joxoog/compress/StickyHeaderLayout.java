/*
 * A plain FrameLayout with only the inflation constructor, so layouts can declare it but code
 * cannot build it from a Context alone.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a picture list (the screens only show and hide it).
 */
public class StickyHeaderLayout extends FrameLayout {

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
