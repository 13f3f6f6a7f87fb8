/*
 * A RecyclerView subclass that only adds the XML constructor, so layouts can declare it by class
 * name.
 */
package cleaner.app.ui.home.compress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's list of articles.
 */
public class ArticleListView extends RecyclerView {

    public ArticleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
