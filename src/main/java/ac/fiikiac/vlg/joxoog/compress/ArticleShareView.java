/*
 * Shows an article title over a blurred snapshot taken from another view. initView runs from every
 * constructor, so ivBack and mTextView are set before setArticle or createBitmap is called.
 * createBitmap renders the given view off-screen, crops a strip from it with copyByCanvas, and
 * puts the blurred result into ivBack.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allmaster.clean.R;

public class ArticleShareView extends RelativeLayout {
    public ArticleInfo mArticleInfo;
    public Context mContext;
    public TextView mTextView;
    public ImageView ivBack;

    public ArticleShareView(Context context) {
        this(context, null);
    }

    public ArticleShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    // Renders the view and crops the strip below the status bar, inset by the side margin
    private Bitmap copyByCanvas(View view) {
        Bitmap bitmap = null;
        try {
            // UNSPECIFIED specs let the view measure to its own desired size, so the bitmap is not
            // limited by a parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(0
                    , View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0
                            , View.MeasureSpec.UNSPECIFIED));

            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            int margin = DensityUtils.dip2px(mContext, 15f);
            // The crop height is 8.5 + 62.5 = 71 dp, converted to pixels.
            int height = DensityUtils.dip2px(mContext, 8.5f + 62.5f);
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            canvas.save();

            int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
            // If the view is narrower than two margins or shorter than the status bar plus 71 dp,
            // this call throws, and the catch returns null.
            bitmap = Bitmap.createBitmap(bitmap, margin, statusBarHeight, measuredWidth - margin * 2, height);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }


    private void initView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.acl_zabsq, this);
        ivBack= root.findViewById(R.id.iv_background2);
        mTextView = root.findViewById(R.id.tv_content);
    }

    public void createBitmap(View view) {
        Bitmap bitmap = copyByCanvas(view);
        // A null crop leaves the background image unchanged.
        if (bitmap == null) {
            return;
        }
        // The sharp crop is shown first, so it stays visible if blurring returns null.
        ivBack.setImageBitmap(bitmap);
        Bitmap bitmapBlur = BitmapUtils.blurImageView(mContext, ivBack, 13f, DensityUtils.dip2px(mContext, 9f));
        if (bitmapBlur != null) {
            ivBack.setImageBitmap(bitmapBlur);
        }
    }

    public void setArticle(ArticleInfo info) {
        this.mArticleInfo = info;
        // A null article is still stored, but the previous title text stays on screen.
        if (mArticleInfo == null) {
            return;
        }
        mTextView.setText(mArticleInfo.getTitle());
    }

    /**
     * Only counts a local variable up to 23; it reads and changes no field and returns nothing.
     */
    public void idleLoop23() {
        int idleCount23 = 0;
        while (idleCount23 < 23) {
            idleCount23++;
        }
    }

    public void idleLoop14() {
        int idleCount14 = 0;
        while (idleCount14 < 14) {
            idleCount14++;
        }
    }

    public void idleLoop16() {
        int idleCount16 = 0;
        while (idleCount16 < 16) {
            idleCount16++;
        }
    }

    public void idleLoop96() {
        int idleCount96 = 0;
        while (idleCount96 < 96) {
            idleCount96++;
        }
    }

}
