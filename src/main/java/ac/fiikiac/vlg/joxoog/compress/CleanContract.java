/*
 * Contract between the cleaning home screen's presenter and view: the presenter loads articles and
 * initial data, and the view receives refreshed menus, articles and sizes and launches each
 * cleaning feature, most of them passing a behavior string and some a best-state flag, a rubbish
 * size or a phone score.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface CleanContract {

    interface IPresenter {
        /**
         * 加载资讯
         */
        void loadArticles();

        /**
         * 初始化数据
         */
        void initData();
    }

    interface IView extends MvpView {

        /**
         * 加载激励视频
         */
        void loadRewardVideo(String behavior);

        /**
         * Starts the rubbish cleaning feature; unlike the other starters it also carries the
         * scanned rubbish size.
         */
        void startRubbishForResult(String behavior, boolean isBestState, long rubbishSize);

        /**
         * 启动内存
         */
        void startMemoryForResult(String behavior, boolean isBestState);

        /**
         * 启动应用瘦身
         */
        void startFileManagerForResult(String behavior);

        /**
         * 启动cpu降温
         */
        void startCpuCoolerForResult(String behavior, boolean isBestState);

        /**
         * 启动网络优化
         */
        void startNetworkOptimizationForResult(String behavior);

        /**
         * 启动杀毒扫描
         */
        void startNoxiousScanForResult(String behavior);

        /**
         * 启动清理微信垃圾
         */
        void startWXForResult(String behavior);

        /**
         * 启动清理QQ垃圾
         */
        void startQQForForResult(String behavior);

        /**
         * 启动电池省电
         */
        void startBatterySaverForResult(String behavior, boolean isBestState);

        /**
         * 启动隐私保护
         */
        void startPrivacyProtection(String behavior);

        /**
         * 启动微视短视频
         */
        void startShortVideoForResult(String behavior);


        /**
         * 启动卸载残留
         */
        void startResidualForResult();

        /**
         * 启动手机深度清理
         */
        void startDeepCleanForResult(String behavior, float phoneScore);

        /**
         * Takes no arguments, unlike the behavior-driven feature starters above.
         */
        void startScanPre();

        /**
         * 刷新资讯
         */
        void refreshArticles(List<ArticleItem> itemList);

        /**
         * 刷新核心功能
         */
        void refreshCoreMenu(List<CleanMenuItem> coreItemList);

        /**
         * 刷新隐私防护
         */
        void refreshProtectMenu(List<CleanMenuItem> protectList);

        /**
         * 刷新卓越功能
         */
        void refreshMoreMenu(List<CleanMenuItem> moreList);

        /**
         * 刷新垃圾大小
         */
        void refreshRubbishSize(long rubbishSize);

        void refreshRubbishTotal(long totalSize, boolean hasWxclean);


        /**
         * An Activity or Fragment implementing this view already has a public method with this
         * exact signature, so the platform permission request can serve it.
         */
        void requestPermissions(String[] permissions, int requestCode);


    }
}
