/*
 * Contract for a view that consumes touch events, reports gestures and reports scaling.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.MotionEvent;

public interface ScalableTouchView {
    boolean onTouchEvent(MotionEvent event);

    void setOnGestureListener(OnGestureListener listener);

    boolean isScaling();
}
