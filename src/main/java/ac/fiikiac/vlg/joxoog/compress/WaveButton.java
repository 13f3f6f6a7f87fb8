/*
 * A Button that draws expanding, fading filled circles centred behind its own content. start sets
 * a running flag and runs mCreateCircle, which adds a circle and reposts itself every mSpeed ms
 * until stop clears the flag. Each onDraw draws the live circles, drops those older than
 * mDuration, and schedules another redraw in 10 ms while any remain, so the animation keeps going
 * without further calls. A click stops the effect and then forwards to the listener set through
 * addOnClickListener, because the view registers itself as its own click listener.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.allmaster.clean.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 扩散效果的button
 */

public class WaveButton extends Button implements View.OnClickListener {

    /**
     * 初始半径,最大半径
     */
    public float mInitialRadius = 0;
    /**
     * Fraction of half the larger side used as the maximum radius when no cwMaxRadius above 1 is
     * set.
     */
    public float mMaxRadiusRate = 0.95f;
    public float mMaxRadius = 0;
    /**
     * Lifetime of one circle in ms; circles older than this are removed during drawing.
     */
    public long mDuration = 2000;

    /**
     * 持续时间，速度
     */
    public int mSpeed = 1000;
    public boolean mIsRunning;
    /**
     * Time of the last added circle, used by newCircle to add at most one circle per mSpeed ms.
     */
    public long mLastCreateTime;
    public Interpolator mInterpolator = new AccelerateInterpolator();
    public Paint mPaint;

    public List<Circle> mCircleList = new ArrayList<>();
    public static final int DEFAULT_CIRCLE_COLOR = 0xFFFF0000;
    /**
     * External listener, called from onClick after stop, because the view keeps itself as its
     * click listener.
     */
    public OnClickListener mOnClickListener;

    public Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(this, mSpeed);
            }
        }
    };

    /**
     * 按钮
     *
     * @param context
     */
    public WaveButton(Context context) {
        this(context, null);
    }

    /**
     * 扩散效果
     *
     * @param context
     * @param attrs
     */
    public WaveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        // Attribute defaults: radii 0, duration 2000 ms, speed 2000 ms (overriding the field's
        // 1000), colour opaque red.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CWButton);
        mMaxRadius = a.getDimension(R.styleable.CWButton_cwMaxRadius, 0);
        mInitialRadius = a.getDimension(R.styleable.CWButton_cwInitialRadius, 0);
        mDuration = a.getInt(R.styleable.CWButton_cwDuration, 2000);
        mSpeed = a.getInt(R.styleable.CWButton_cwSpeed, 2000);
        mPaint.setColor(a.getColor(R.styleable.CWButton_cwColor, DEFAULT_CIRCLE_COLOR));
        a.recycle();
        // Because the view registers itself here, a later external setOnClickListener would
        // replace the stop-on-click behaviour.
        setOnClickListener(this);
    }

    /**
     * 插值器
     *
     * @param interpolator
     */
    public void setInterPolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /**
     * 设置点击监听
     *
     * @param l
     */
    public void addOnClickListener(@Nullable OnClickListener l) {
        mOnClickListener = l;
    }

    /**
     * 新建圆圈
     *
     */
    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        // Skips creation when less than mSpeed ms have passed since the last circle; for example,
        // a restart within 2000 ms of the previous circle adds nothing on its first run, though
        // the runnable still reposts.
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = currentTime;
    }

    /**
     * 绘制扩散效果
     * 由外至内
     *
     * @param canvas
     */
    private void onWaveDraw(Canvas canvas) {
        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            // Expired circles are removed through the iterator, so the list only keeps circles
            // younger than mDuration.
            if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                // The centre uses integer halves, so a 101 px width gives x = 50.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                        circle.getCurrentRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }
        // Keeps redrawing every 10 ms while circles remain; an empty list ends the redraw loop.
        if (mCircleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Circles are drawn before super.onDraw so the button's own content is painted over them.
        onWaveDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A value above 1 from attributes is kept; otherwise the radius becomes 0.95 × half the
        // larger side, so 200×100 gives 95. Once computed, it stays fixed on later size changes,
        // since it is then above 1.
        mMaxRadius = mMaxRadius > 1 ? mMaxRadius
                : Math.max(getWidth(), getHeight()) * mMaxRadiusRate / 2;
        // An initial radius of 1 or less becomes 0.
        mInitialRadius = (mInitialRadius > 1) ? mInitialRadius : 0;
    }

    @Override
    public void onClick(View v) {
        stop();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        // The guard stops a second self-reposting chain from starting; run is called directly so
        // the first circle appears at once, subject to the mSpeed throttle.
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Clearing the flag ends the runnable chain at its next run; clearing the list ends the
        // redraw loop at the next draw.
        mIsRunning = false;
        mCircleList.clear();
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Drops the external listener as well as stopping the effect.
        stop();
        mOnClickListener = null;
    }

    /**
     * 圆圈
     */
    public class Circle {

        public long mCreateTime;

        /**
         * 初始化圆圈
         */
        public Circle() {
            // The creation timestamp drives both radius and alpha.
            mCreateTime = System.currentTimeMillis();
        }

        /**
         * 放大百分比
         *
         * @return
         */
        private float getPercent() {
            // Linear age fraction: 0 at creation and 1 at mDuration, so 500 ms of 2000 gives 0.25.
            return (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
        }

        /**
         * 当前半径
         *
         * @return
         */
        public float getCurrentRadius() {
            // The interpolated fraction scales between the initial and maximum radius; with the
            // default AccelerateInterpolator (t squared), 0.5 gives a quarter of the range.
            return mInitialRadius + mInterpolator.getInterpolation(getPercent()) * (mMaxRadius - mInitialRadius);
        }

        /**
         * 当前透明度
         *
         * @return
         */
        public int getAlpha() {
            // The input runs from 0 to 0.3 over the lifetime. Below 0.1, alpha rises with the
            // interpolation (0.09 gives 2); from 0.1 on it is 255 × (0.2 − value), so with t
            // squared 0.1 gives 48, 0.2 gives 40 and 0.3 gives 28.
            float input = (System.currentTimeMillis() - mCreateTime) * 0.3f / mDuration;
            return input < 0.1f ? (int) (255 * mInterpolator.getInterpolation(input)) :
                    (int) (255 * (0.2f - mInterpolator.getInterpolation(input)));
        }
    }

    public void spinLoop73() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void spinLoop81() {
        for (int i = 0; i < 81; i++) {
        }
    }

    public void spinLoop63() {
        for (int i = 0; i < 63; i++) {
        }
    }

    public void spinLoop46() {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void spinLoop96() {
        for (int i = 0; i < 96; i++) {
        }
    }

}
