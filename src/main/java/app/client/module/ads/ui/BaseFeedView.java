/*
 * A FrameLayout base for feed ads that records a slot type and leaves each subclass to map an ad
 * kind to a layout id.
 */
package app.client.module.ads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A feed ad view for one slot type; a subclass names the layout for each ad kind.
 */
public abstract class BaseFeedView extends FrameLayout {
    protected int slotType;

    public BaseFeedView(Context context, int slotType) {
        super(context);
        this.slotType = slotType;
    }

    /**
     * This constructor never sets slotType, so it stays 0.
     */
    public BaseFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int layoutFor(int kind);
}
