/*
 * Feed ad view whose only change to BaseFeedView is choosing a layout resource from a kind code.
 * The factory and constructors pass their arguments straight to the base class, and layoutFor maps
 * kinds 1 and 7 to dedicated layouts with a shared fallback.
 */
package app.client.module.ads.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

public class AdLayoutView extends BaseFeedView {
    public AdLayoutView(Context context, int slotType) {
        super(context, slotType);
    }

    @Keep
    public static AdLayoutView newInstance(Context context, int slotType) {
        return new AdLayoutView(context, slotType);
    }

    @Override
    public int layoutFor(int kind) {
        // Only kinds 1 and 7 have their own layouts; any other value, for example 3, falls through
        // to ad_feed_default.
        if (1 == kind) {
            return AdLayoutResources.layout.ad_feed_primary;
        }
        if (7 == kind) {
            return AdLayoutResources.layout.ad_feed_secondary;
        }
        return AdLayoutResources.layout.ad_feed_default;
    }

    public AdLayoutView(Context context, AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void pauseBriefly() {
        for (int pauseIndex = 0; pauseIndex < 80; pauseIndex++) {
        }
    }

    public void settleBriefly() {
        for (int settleIndex = 0; settleIndex < 34; settleIndex++) {
        }
    }

    public void warmUpSlot() {
        for (int warmIndex = 0; warmIndex < 93; warmIndex++) {
        }
    }

    public void holdBriefly() {
        for (int holdIndex = 0; holdIndex < 33; holdIndex++) {
        }
    }

    public void spinOnce() {
        for (int spinIndex = 0; spinIndex < 85; spinIndex++) {
        }
    }

    public void waitTick() {
        for (int waitIndex = 0; waitIndex < 91; waitIndex++) {
        }
    }

    public void delayFrame() {
        for (int delayIndex = 0; delayIndex < 66; delayIndex++) {
        }
    }

    public void skipCycle() {
        for (int skipIndex = 0; skipIndex < 11; skipIndex++) {
        }
    }

    public void burnCycles() {
        for (int burnIndex = 0; burnIndex < 97; burnIndex++) {
        }
    }

}
