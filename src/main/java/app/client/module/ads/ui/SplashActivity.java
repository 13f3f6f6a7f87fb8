/*
 * Base splash screen that runs the privacy decision and leaves layout, ad loading and navigation
 * to subclasses. openPrivacy binds the activity to AdSdk, waits for the server audit check,
 * derives an agree flag and passes it with an SDK SplashPrivacyCallback to onHandlePrivacy.
 * performLoadAd simply delegates to loadAd. Audit mode is re-checked on every stop, and on destroy
 * only after privacy agreement, together with re-initialising AdHelper and resetting AdSettings.
 */
package app.client.module.ads.ui;

import androidx.appcompat.app.AppCompatActivity;

import sdk.adkit.ads.core.loader.api.AdHelper;
import sdk.adkit.app.support.StringLookup;
import sdk.adkit.app.support.settings.AdSettings;
import sdk.adkit.app.support.report.AdSdk;

/**
 * <p>开屏广告页面基类</p>
 */

public abstract class SplashActivity extends AppCompatActivity {

    /**
     * 最大拉取次数
     */
    public static final int DEFAULT_MAX_TRY_COUNT = 3;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 仅在用户同意隐私条款之后执行
        if (PrivacyManager.getInstance().isAgreePrivacy()) {
            // Runs only after agreement and in this order: re-initialise with the privacy manager,
            // reset settings, then re-check audit mode.
            AdHelper.initWith(PrivacyManager.getInstance());
            AdSettings.shared.reset();
            PrivacyManager.getInstance().checkAuditMode();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop whether or not privacy has been agreed.
        PrivacyManager.getInstance().checkAuditMode();
    }

    /**
     * 最大尝试次数，默认为3次。
     */
    public int maxTryCount() {
        // Subclasses override this to change the retry limit; the base returns 3.
        return DEFAULT_MAX_TRY_COUNT;
    }

    /**
     * 是否需要重新加载广告。
     * @return 需要重新加载时为 true
     */
    public boolean isNeedReloadAd() {
        // The base always asks for a reload; subclasses override to skip it.
        return true;
    }

    public void openPrivacy() {
        AdSdk.instance().bindActivity(this);

        /**
         * 检查服务端审核状态后处理隐私配置
         */
        PrivacyManager.getInstance().checkServerAuditAndStart(() -> {

            // Boxed so that null can mean the server gave no result, which leaves the boot-mode
            // decision in place.
            Boolean auditByServer = PrivacyManager.getInstance().isAuditByServer();
            // 启动模式为 1 时视为同意
            boolean isAgree = PrivacyManager.getInstance().bootMode() == 1;
            stats.client.core.event.Tracker.track(StringLookup.lookup(""), isAgree);
            stats.client.core.event.Tracker.track(StringLookup.lookup(""), auditByServer);
            // 服务端明确返回 false 时以服务端结果为准
            if (auditByServer != null && !auditByServer) {
                stats.client.core.event.Tracker.track(StringLookup.lookup(""));
                // The server can only withdraw agreement: boot mode 1 with server false gives
                // false, while server true or null keeps the boot-mode result.
                isAgree = auditByServer;
            }
            stats.client.core.event.Tracker.track(StringLookup.lookup(""), isAgree);

            // Runs inside the audit-check callback, so subclasses see the final flag only after
            // the server check completes.
            onHandlePrivacy(isAgree, new sdk.adkit.app.callback.SplashPrivacyCallback(this, isAgree));
        });
    }

    public void performLoadAd() {
        loadAd();
    }

    public interface PrivacyCallback {
        void onAgree();
        void onRefuse();
    }

    public abstract void onHandlePrivacy(boolean isAgree, PrivacyCallback callback);

    /**
     * @return 布局 ID
     */
    public abstract int layoutId();

    /**
     * @return 广告容器 ID
     */
    public abstract int adContainerId();

    /**
     * @return 广告位 ID
     */
    public abstract String splashId();

    /**
     * 加载广告
     */
    public abstract void loadAd();

    /**
     * 显示主页
     */
    public abstract void showMainActivity();

    public void pauseSplash() {
        for (int pauseIndex = 0; pauseIndex < 51; pauseIndex++) {
        }
    }

    public void holdSplash() {
        for (int holdIndex = 0; holdIndex < 69; holdIndex++) {
        }
    }

    public void idleSplash() {
        for (int idleIndex = 0; idleIndex < 14; idleIndex++) {
        }
    }
}
