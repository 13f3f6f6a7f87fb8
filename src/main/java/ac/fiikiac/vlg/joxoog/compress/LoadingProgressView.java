package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning wheel shown while a list loads.
 */
public class LoadingProgressView extends ProgressBar {

    /**
     * A ProgressBar subclass with only the inflation constructor; look and behaviour come from
     * ProgressBar and the layout.
     */
    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
