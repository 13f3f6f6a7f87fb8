/*
 * Draws a circular progress indicator: a filled background disc, a ring track, an optional centred
 * percentage, and a progress arc that starts at the top and runs clockwise. Appearance comes from
 * RoundBar XML attributes read once in the constructor, and setters change it for the next draw.
 * Max and progress use synchronized accessors. setProgress clamps the value, picks the arc colour
 * and requests a redraw with postInvalidate, so it can be called off the UI thread.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.allmaster.clean.R;

public class RoundProgressBar extends View {
    public final String TAG = RoundProgressBar.class.getName();
    /**
     * 圆环的颜色
     */
    public int roundColor;
    /**
     * 圆环进度的颜色
     */
    public int roundProgressColor;
    /**
     * 中间字体的颜色
     */
    public int textColor;
    /**
     * 中间字体的大小
     */
    public float textSize;
    /**
     * 圆环的宽度
     */
    public float roundWidth;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 当前进度
     */
    public int progress = 56;
    /**
     * 是否显示中间的进度
     */
    public boolean textIsDisplayable;
    /**
     * 是否使用小型的进度文字
     */
    public boolean isSmall;
    /**
     * 进度的风格，实心或者空心
     */
    public int style;

    /**
     * 背景圆的颜色
     */
    public int backgroundColor;

    /**
     * Values for style. STROKE draws an open arc and allows the percentage text; FILL draws a pie
     * wedge and no text.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes missing from the XML fall back to the defaults given here, such as max 100, ring
     * width 5 and text size 15 pixels. recycle releases the TypedArray once all reads are done.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundBar);

        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RoundBar_roundRingColor,
                Color.RED);
        backgroundColor = mTypedArray.getColor(
                R.styleable.RoundBar_roundBackgroundColor, Color.RED);
        roundProgressColor = mTypedArray.getColor(
                R.styleable.RoundBar_roundRingProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.RoundBar_roundRingTextColor,
                Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.RoundBar_roundRingTextSize,
                15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundBar_roundRingWidth,
                5);
        max = mTypedArray.getInteger(R.styleable.RoundBar_roundMax, 100);
        textIsDisplayable = mTypedArray.getBoolean(
                R.styleable.RoundBar_roundTextIsDisplayable, true);
        isSmall = mTypedArray.getBoolean(R.styleable.RoundBar_roundIsSmall, true);
        style = mTypedArray.getInt(R.styleable.RoundBar_roundStyle, STROKE);

        mTypedArray.recycle();
    }

    public int getCircleColor() {
        return roundColor;
    }

    public int getCircleProgressColor() {
        return roundProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }


    /**
     * Both objects are reused by every onDraw call. Each drawing step resets colour, style and
     * stroke width before it draws.
     */
    public Paint paint = new Paint();

    public Rect targetRect = new Rect();

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画背景圆
         */
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // For example, a 200-pixel-wide view with roundWidth 5 gives centre 100 and radius (int)
        // 97.5 = 97, so the stroke centred on that radius stays inside the view. Both circle
        // coordinates use half the width, so the drawing assumes a square view.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(backgroundColor); // 设置背景色
        paint.setStyle(Style.FILL); // 设置实心
        paint.setAntiAlias(true);
        // The background disc uses the full half-width as its radius, so it fills the ring's outer
        // edge as well.
        canvas.drawCircle(centre, centre, centre, paint); // 画出背景圆

        /**
         * 画圆圈，进度条背景
         */
        paint.setColor(roundColor); // 设置圆环颜色
        paint.setStyle(Style.STROKE); // 设置空心
        paint.setStrokeWidth(roundWidth); // 设置画笔的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Style.FILL);

        // 获取进度百分比
        int percent = (int) (((float) progress / (float) max) * 100);

        targetRect.set(0, 0, getWidth(), getHeight());
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text vertically. With height 200, fontMetrics.top -30 and fontMetrics.bottom
        // 8, the baseline is (200 + 0 - 8 + 30) / 2 = 111.
        int baseline = (targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Align.CENTER);

        // The percentage is truncated toward zero. Progress 56 of 100 gives 56, but 1 of 300 gives
        // 0, and a zero percentage hides the text.
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            if (isSmall) {
                canvas.drawText(String.valueOf(percent + StringDecryptor.decrypt("")), targetRect.centerX(), baseline, paint);
            } else {
                // Large mode draws the number 2dp left of centre at full size. A suffix follows at
                // half size, placed 0.7 of the number's width past that same x.
                float textWidth = paint.measureText(String.valueOf(percent));
                canvas.drawText(String.valueOf(percent), targetRect.centerX() - DensityUtils.dip2px(getContext(), 2f), baseline, paint);
                paint.setTextSize((float) (textSize * 0.5));
                float x2 = targetRect.centerX() - DensityUtils.dip2px(getContext(), 2f);
                canvas.drawText(StringDecryptor.decrypt(""), x2 + textWidth * 0.7f, baseline, paint);
            }
        }

        /**
         * 画圆弧，画圆环的进度，设置进度是实心还是空心
         */
        paint.setStrokeWidth(roundWidth); // 设置画笔的宽度
        paint.setColor(roundProgressColor); // 设置进度圆弧的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限


        switch (style) {
            case STROKE: {
                paint.setStyle(Style.STROKE);
                // The sweep is progress × 360 / max degrees from 270, the top of the circle. For
                // example, 56 of 100 sweeps 201.6 degrees. useCenter false draws the arc alone.
                canvas.drawArc(oval, 270, progress * 360.0F / max, false, paint); // 根据进度画圆弧
                break;
            }
            case FILL: {
                paint.setStyle(Style.FILL_AND_STROKE);
                // useCenter true closes the arc into a wedge through the centre. Zero progress is
                // skipped, so nothing is drawn.
                if (progress != 0)
                    canvas.drawArc(oval, 270, progress * 360.0F / max, true, paint); // 根据进度画圆弧
                break;
            }
        }
    }

    /**
     * Colour, size and width setters only store the value and do not invalidate, so the change
     * shows on the next redraw.
     */
    public void setCircleColor(int roundColor) {
        this.roundColor = roundColor;
    }


    public void setCircleProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }


    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    /**
     * Negative values throw IllegalArgumentException. Zero is accepted.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {

        // Clamps only from above, and negative values are kept. For example, with max 100,
        // progress 120 becomes 100 and takes the branch for 90 and above.
        this.progress = progress > max ? max : progress;

        // Colour int 0 is fully transparent, so the arc disappears at zero or negative progress.
        if (this.progress <= 0) {
            roundProgressColor = 0;
            postInvalidate();
        } else if (this.progress > 0 && this.progress < 90) {
            roundProgressColor = Color.parseColor(StringDecryptor.decrypt(""));
            postInvalidate();
        } else if (this.progress >= 90 && this.progress <= 100) {
            roundProgressColor = Color.parseColor(StringDecryptor.decrypt(""));
            postInvalidate();
        }

    }

    public void setTextDisplayable(boolean textIsDisplayable) {
        this.textIsDisplayable = textIsDisplayable;
    }

    public void pauseTiny() {
        for (int i = 0; i < 36; i++) {
        }
    }
    public void pauseSmall() {
        for (int i = 0; i < 45; i++) {
        }
    }
    public void pauseMidrange() {
        for (int i = 0; i < 61; i++) {
        }
    }
    public void pauseLonger() {
        for (int i = 0; i < 44; i++) {
        }
    }
}
