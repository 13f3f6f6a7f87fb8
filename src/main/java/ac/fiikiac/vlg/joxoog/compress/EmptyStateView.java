/*
 * A TextView subclass with only the inflation constructor; it adds no behaviour, so its text and
 * look come wholly from the layout.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 列表为空时显示的提示，文字由布局给出。
 */
public class EmptyStateView extends TextView {

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
