/*
 * A text view that animates a number between two floats and shows each frame with one decimal. It
 * calls an EndListener when the animation starts and when it ends. The animator is kept in a field
 * so that isRunning() can report on the latest one.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A size that counts from one value up to another.
 */
public class RubbishSizeView extends AppCompatTextView {
    public ValueAnimator mAnimator;

    public RubbishSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(float startValue, final float endValue, long duration, final EndListener listener) {
        // Called synchronously before the animator exists, so the listener sees the start even if
        // the duration is 0.
        listener.onAnimStart(startValue, endValue);
        mAnimator = ValueAnimator.ofFloat(startValue, endValue).setDuration(duration);
        // Locale.US keeps a dot as the decimal separator; for example, 12.34 shows as "12.3".
        mAnimator.addUpdateListener(animation -> setText(String.format(Locale.US, "%.1f", (float) animation.getAnimatedValue())));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd also after a cancel, so the listener runs in that
                // case too.
                listener.onEndFinish(endValue);
            }
        });
        mAnimator.start();
    }

    public boolean isRunning() {
        // False before the first startAnim, while mAnimator is still null.
        return mAnimator != null && mAnimator.isRunning();
    }

    public interface EndListener {
        void onAnimStart(float startValue, float endValue);

        void onEndFinish(float endValue);
    }

    public void startAnim(float startValue, float endValue, EndListener listener) {
        // The default duration is 1000 ms.
        startAnim(startValue, endValue, 1000, listener);
    }
}
