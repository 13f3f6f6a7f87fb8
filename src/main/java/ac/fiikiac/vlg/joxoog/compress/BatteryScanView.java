/*
 * Draws a grey outlined rectangle with a green fill that rises from the bottom to mLevel percent
 * of its height. startScanBattery animates mLevel from 0 to the given level over 1.5 seconds and
 * redraws on each frame. onDestroyView stops the animation without letting its listener hear about
 * it.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * A battery whose charge fills up to the level read, as the scan runs.
 */
public class BatteryScanView extends View {
    public static final long SCAN_DURATION = 1500;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator mAnimator;
    public float mLevel;

    public BatteryScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the battery from empty to the level (percent), over and over while repeat; the listener hears the end.
     */
    public void startScanBattery(int level, boolean repeat, AnimatorListenerAdapter listener) {
        mAnimator = ValueAnimator.ofFloat(0, level).setDuration(SCAN_DURATION);
        // With repeat true the fill loops forever and never ends by itself. With repeat false it
        // runs once, and the listener's onAnimationEnd follows.
        mAnimator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields a boxed Float, which is unboxed here.
                mLevel = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(listener);
        mAnimator.start();
    }

    /**
     * The screen is left: the scan stops and no longer ends in its listener.
     */
    public void onDestroyView() {
        if (mAnimator != null) {
            // Listeners are removed before cancel, because cancel itself calls onAnimationCancel
            // and onAnimationEnd on them.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Paint serves both the outline and the fill, so its style and color are reset on
        // every draw.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF757575);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF43A047);
        // The fill's top is height × (1 − level / 100). For example, level 40 on a 200-pixel view
        // starts the fill at y = 120, filling the bottom 80 pixels.
        canvas.drawRect(0, getHeight() * (1 - mLevel / 100), getWidth(), getHeight(), mPaint);
    }
}
