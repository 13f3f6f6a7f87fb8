/*
 * A View subclass with only the inflation constructor; it adds no drawing or behaviour of its own.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view the junk clean's screen lays first, under its content.
 */
public class FirstDrawView extends View {

    public FirstDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
