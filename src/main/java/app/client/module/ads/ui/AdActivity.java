/*
 * Shows one banner ad inside a subclass-defined layout and closes the page when the ad is closed
 * or fails to load. onCreate sets the layout, reports entry for the placement, then posts showAd
 * to the container so the request runs after layout and can use the measured width. The loader
 * listener turns loaded, shown and clicked events into AdSdk reports and places the returned view
 * in the container; close and error both end in finish, which also drops the exit animation.
 */
package app.client.module.ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import sdk.adkit.ads.core.loader.api.AdEvents;
import sdk.adkit.ads.core.loader.api.AdHelper;
import sdk.adkit.app.support.StringLookup;
import sdk.adkit.app.support.report.AdSdk;

/**
 * <p>广告页面</p>
 */
public abstract class AdActivity extends Activity {
    /**
     * Holds AdActivity's own class name, not a subclass's, so every subclass logs under this same
     * tag.
     */
    public static final String TAG = AdActivity.class.getName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        AdSdk.instance().enter(this, getPlacementId(), 2, StringLookup.lookup(""));

        // The container ID must exist in the layout from getLayoutId; otherwise findViewById
        // returns null and the post call throws.
        final ViewGroup container = findViewById(getContainerId());
        // 布局完成后再加载广告，以便获取容器宽度
        container.post(() -> showAd(container));
    }

    private void showAd(final ViewGroup container) {
        AdSdk.instance().prepare(this, getPlacementId(), 2);
        // The width argument is the container's measured width, which is only set after layout,
        // hence the posted call; height is passed as 0.0F.
        AdHelper.bannerLoader.load(this, getPlacementId(), container.getMeasuredWidth(), 0.0F, new AdEvents.Listener() {
            @Override
            public void onLoaded(View adView) {
                Log.i(TAG, StringLookup.lookup(""));
                // A null view is only logged: nothing is reported and the container keeps what it
                // already holds.
                if (adView == null) {
                    return;
                }

                AdSdk.instance().reportLoaded(AdActivity.this, getPlacementId(), 2);
                // Clearing first means a repeated onLoaded replaces the old ad view instead of
                // stacking a second one beside it.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, StringLookup.lookup(""));
                AdSdk.instance().reportShow(AdActivity.this, getPlacementId(), 2);
            }

            @Override
            public void onClick() {
                Log.i(TAG, StringLookup.lookup(""));
                AdSdk.instance().reportClick(AdActivity.this, getPlacementId(), 2);
            }

            @Override
            public void onClosed() {
                Log.i(TAG, StringLookup.lookup(""));
                AdActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.i(TAG, StringLookup.lookup("")+ errorCode + StringLookup.lookup("") + errorMessage);
                // 上报广告在当前页面请求失败原因
                AdSdk.instance().reportError(AdActivity.this, getPlacementId(), 2, errorCode, errorMessage);
                // 请求广告失败关闭当前页面
                AdActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition has no animation, matching the entry
        // in startActivity below.
        overridePendingTransition(0,0);
    }

    public abstract String getPlacementId();

    public abstract int getLayoutId(); // 整个广告的布局ID

    public abstract int getContainerId(); // 容纳广告的父布局ID

    public static String getTag() {
        return TAG;
    }

    /**
     * Launch failures are caught and printed, so the caller gets no signal that the page did not
     * open.
     */
    public static void startActivity(Activity activity, Class<?> clz) {
        try {
            Intent intent = new Intent(activity, clz);
            activity.startActivity(intent);
            // 去掉转场动画
            activity.overridePendingTransition(0,0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pauseActivity() {
        for (int pauseIndex = 0; pauseIndex < 89; pauseIndex++) {
        }
    }

    public void idleActivity() {
        for (int idleIndex = 0; idleIndex < 37; idleIndex++) {
        }
    }
}
