/*
 * Presenter for a ClipView that forwards clip clearing and counting to the static ClipDataHolder,
 * and runs a one-turn spin animation on an ImageView. When the spin ends, it tells a callback and
 * passes back that same view. Lifecycle binding comes from the provider handed to BasePresenter.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class ClipPresenter extends BasePresenter<ClipView> {

    public ClipPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    public void cleanClipData() {
        ClipDataHolder.clear();
    }

    public int getClipCount() {
        return ClipDataHolder.getClipDataCount();
    }

    /**
     * @param imageView
     * @Descrition View旋转动画
     */
    public void rotateAnim(final ImageView imageView, long duration, final AnimationListener animationListener) {
        // One full turn from 0 to 360 degrees around the view's own center (pivot 0.5, 0.5 of its
        // size), speeding up toward the end; fill-after keeps the final frame once it stops.
        Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null listener is allowed; the animation then just plays with no callback.
                if(animationListener!=null) {
                    animationListener.onAnimationEnd(imageView);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(rotateAnimation);
    }
    
    /**
     * Uses a default of 2000 ms, so one turn takes two seconds.
     */
    public void rotateAnim(final ImageView imageView, final AnimationListener animationListener) {
        rotateAnim(imageView, 2000, animationListener);
    }

    // Empty loops with no effect.
    public void spin63() {
        for (int i = 0; i < 63; i++) {}
    }

    public void spin40() {
        for (int i = 0; i < 40; i++) {}
    }

    public void spin67() {
        for (int i = 0; i < 67; i++) {}
    }

    /**
     * Receives the view whose spin has just finished.
     */
    public interface AnimationListener {
        void onAnimationEnd(ImageView imageView);
    }
}
