package sdk.adkit.ads.core.feed.item;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * Plain stand-in for the ad SDK's impression binding (the SDK can't be had): it binds nothing.
 */
public class AdImpressionHelper {

    public static void bindImpression(IBasicCPUData cpuData, View itemView, ImageView dislikeButton, Integer index) {
    }
}
