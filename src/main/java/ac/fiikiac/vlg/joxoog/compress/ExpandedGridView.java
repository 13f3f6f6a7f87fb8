/*
 * GridView that measures itself at its full content height instead of a scrolling window, so every
 * row is laid out at once.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容完全展开的GridView
 */
public class ExpandedGridView extends GridView {
    public ExpandedGridView(Context context) {
        super(context);
    }

    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec stores the mode in its top two bits, so the size must fit in the remaining
        // bits. Integer.MAX_VALUE >> 2 (536870911) fits there and exceeds any real content height.
        // AT_MOST lets the grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void spinIdle87() {
        for (int i = 0; i < 87; i++) {
        }
    }

    public void spinIdle69() {
        for (int i = 0; i < 69; i++) {
        }
    }
}
