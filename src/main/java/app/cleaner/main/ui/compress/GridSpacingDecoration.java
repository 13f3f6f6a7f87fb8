/*
 * Adds the same spacing, given in dp, around every grid item.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.DensityUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格里每张图片四周留出的间距（dp）
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    public GridSpacingDecoration(Context context, int dp) {
        // Converted to pixels once here, since getItemOffsets works in pixels.
        this.margin = DensityUtils.dip2px(context, dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four sides get the margin, so neighbouring items end up twice the margin apart: with
        // 4 dp, pictures are 8 dp apart and 4 dp from the outer edges.
        outRect.set(margin, margin, margin, margin);
    }
}
