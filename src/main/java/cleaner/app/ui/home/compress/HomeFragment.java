/*
 * Runs the home screen of a cleaning app. It shows a rubbish total with a counting animation,
 * fills the core and extra menus, and launches each cleaning feature as a screen that returns a
 * result. HomePresenter supplies menus, sizes and ad settings, and calls back through the
 * CleanContract.IView methods. Feature screens report back through onActivityResult and RxBus
 * events, which set per-feature done flags and add to mCleanSize; both drive the bottom button and
 * the exit guide item. A main-looper Handler schedules a timed home interstitial. It is removed
 * while the protocol dialog, permission requests or clicks take over, and rescheduled afterwards.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.SimilarImageActivity;
import app.cleaner.main.ui.compress.CompressActivity;
import ac.fiikiac.vlg.joxoog.compress.ActivityAnimHelper;
import ac.fiikiac.vlg.joxoog.compress.CleanDataManager;
import ac.fiikiac.vlg.joxoog.compress.Analytics;
import ac.fiikiac.vlg.joxoog.compress.AppDatabaseProvider;
import ac.fiikiac.vlg.joxoog.compress.ArticleItem;
import ac.fiikiac.vlg.joxoog.compress.BaseDialog;
import ac.fiikiac.vlg.joxoog.compress.BigFileCleanActivity;
import ac.fiikiac.vlg.joxoog.compress.ChannelUtil;
import ac.fiikiac.vlg.joxoog.compress.CleanContract;
import ac.fiikiac.vlg.joxoog.compress.CleanHelper;
import ac.fiikiac.vlg.joxoog.compress.CleanManager;
import ac.fiikiac.vlg.joxoog.compress.CleanMenuItem;
import ac.fiikiac.vlg.joxoog.compress.CleanNotifier;
import ac.fiikiac.vlg.joxoog.compress.CleanTimePreferences;
import ac.fiikiac.vlg.joxoog.compress.DensityUtils;
import ac.fiikiac.vlg.joxoog.compress.DeviceUtils;
import ac.fiikiac.vlg.joxoog.compress.EventMessage;
import ac.fiikiac.vlg.joxoog.compress.FileCleanType;
import ac.fiikiac.vlg.joxoog.compress.FileInfo;
import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.HeaderView;
import ac.fiikiac.vlg.joxoog.compress.InterstitialAdManager;
import ac.fiikiac.vlg.joxoog.compress.LogUtil;
import ac.fiikiac.vlg.joxoog.compress.PermissionUtils;
import ac.fiikiac.vlg.joxoog.compress.QqCleanManager;
import ac.fiikiac.vlg.joxoog.compress.RubbishSizeView;
import ac.fiikiac.vlg.joxoog.compress.RxBus;
import ac.fiikiac.vlg.joxoog.compress.RxFlow;
import ac.fiikiac.vlg.joxoog.compress.SpHelper;
import ac.fiikiac.vlg.joxoog.compress.StringDecoder;
import base.common.lib.core.app.BaseApplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allmaster.clean.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.launcher.ARouter;
import sdk.adkit.ads.core.loader.api.InterstitialLoader;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import sdk.privacy.PrivacySwitch;

/**
 * MVP view of the home tab. Most state is public fields, so the host activity and the presenter
 * can read the done flags and ad flags directly.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements CleanContract.IView {

    /**
     * 1024 * 2 * 1024 is computed as an int (2,097,152) and is only widened by the final 1024L, so
     * MIN is 2,147,483,648 bytes and MAX is 4,294,967,296 bytes with no int overflow.
     * refreshRubbishTotal draws the displayed rubbish size from this range.
     */
    public static final long RANDOM_RUBBISH_MIN = 1024 * 2 * 1024 * 1024L;
    public static final long RANDOM_RUBBISH_MAX = 1024 * 4 * 1024 * 1024L;

    /**
     * Extra keys read from a feature screen's result Intent in onActivityResult: the cleaned byte
     * count, the follow-up feature to open, and whether to show the clean-back interstitial.
     */
    public static final String EXTRA_CLEAN_DATA = StringDecoder.decrypt("");
    public static final String EXTRA_TO_FUN = StringDecoder.decrypt("");
    public static final String EXTRA_SHOW_INTERSTITIAL_AD = StringDecoder.decrypt("");
    /**
     * Values compared with the EXTRA_TO_FUN result extra after a rubbish clean, to chain straight
     * into the memory or network screen. The constant is the receiver of equals, so a missing
     * extra (null) simply matches neither.
     */
    public static final String TO_FUN_MEMORY = StringDecoder.decrypt("");
    public static final String TO_FUN_NET = StringDecoder.decrypt("");

    public static final String TO_FUN_PERMISSION = StringDecoder.decrypt("");

    /**
     * IS_DELETE_BIG_FILE is read from the file manager's result; only when it is true does that
     * result mark the big-file best state.
     */
    public static final String IS_DELETE_BIG_FILE = StringDecoder.decrypt("");
    public static final String IS_BIG_FILE_CLEANED = StringDecoder.decrypt("");

    /**
     * FROM_APP_WIDGET_KEY is read from the host activity's launch Intent in initData and opens
     * memory cleaning automatically. SHOW_HOME_TIMING_AD is matched against RxBus string events in
     * onOtherActivityResult.
     */
    public static final String FROM_APP_WIDGET_KEY = StringDecoder.decrypt("");
    public static final String SHOW_HOME_TIMING_AD = StringDecoder.decrypt("");

    /**
     * Request codes 1101–1119 serve both as startActivityForResult codes and as EventMessage
     * action codes on RxBus. initHomeActionResult uses them as case labels next to FileCleanType
     * constants, so a value clash there would not compile. They must also stay apart from the
     * 1000x permission request codes.
     */
    public static final int REQUEST_CODE_FILE_MANAGER = 1101;
    public static final int REQUEST_CODE_MEMORY = 1102;
    public static final int REQUEST_CODE_RUBBISH = 1103;
    public static final int REQUEST_CODE_WX = 1104;
    public static final int REQUEST_CODE_SHORT_VIDEO = 1105;
    public static final int REQUEST_CODE_RESIDUAL = 1106;
    public static final int REQUEST_CODE_QQ = 1107;
    public static final int REQUEST_CODE_CPU = 1108;
    public static final int REQUEST_CODE_BATTERY = 1109;
    public static final int REQUEST_CODE_NET = 1110;
    public static final int REQUEST_CODE_NOXIOUS = 1111;
    public static final int REQUEST_CODE_DEEP_CLEAN = 1112;
    public static final int REQUEST_CODE_BIG_FILE = 1113;
    public static final int REQUEST_CODE_SAME_IMAGE = 1114;
    public static final int REQUEST_CODE_APP_PACKAGE = 1115;
    public static final int REQUEST_CODE_PHONE_VIDEO = 1116;
    public static final int REQUEST_CODE_PHONE_AUDIO = 1117;
    public static final int REQUEST_CODE_ZIP_IMAGE = 1118;
    /**
     * Used only as an RxBus action code; it makes the fragment rebuild the QQ, clean-data and
     * thumbnail managers after permissions change elsewhere.
     */
    public static final int REQUEST_CODE_INIT_CLEAN_DATA = 1119;

    /**
     * Views bound by ButterKnife from the layout returned by getLayoutId; they are null before
     * binding, and tvToClean is set to null again in onDestroyView.
     */
    @BindView(R.id.iv_rubbish_anim)
    public ImageView ivRubbishAnim;
    @BindView(R.id.home_header)
    public HeaderView homeHeader;

    @BindView(R.id.tv_to_clean)
    public TextView tvToClean;
    @BindView(R.id.layout_theme)
    public RelativeLayout layoutTheme;
    //垃圾数量
    @BindView(R.id.tv_rubbish_size)
    public RubbishSizeView tvRubbishSize;
    @BindView(R.id.tv_rubbish_size_label)
    public TextView tvRubbishSizeLabel;


    @BindView(R.id.home_fun_bg)
    public View funBg;
    @BindView(R.id.ll_menu)
    public LinearLayout llMenu;
    @BindView(R.id.rv_core_menu)
    public RecyclerView rvCoreMenu;
    @BindView(R.id.rv_tool_menu)
    public RecyclerView rvMoreMenu;
    @BindView(R.id.iv_article_icon)
    public ImageView ivArticleIcon;
    @BindView(R.id.rv_Articles)
    public ArticleListView rvArticles;
    @BindView(R.id.rl_articles)
    public RelativeLayout rlArticles;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    /**
     * mCoreMenuList is the same list instance handed to the adapter. refreshCoreMenu must mutate
     * it in place rather than replace it, or the adapter would keep showing the old items.
     */
    public HomeCoreMenuAdapter mHomeCoreMenuAdapter;
    public List<CleanMenuItem> mCoreMenuList = new ArrayList<CleanMenuItem>();

    /**
     * Selects the clean button background in changeThemeColor: true after setBestState, false
     * while scanning or when permission is missing.
     */
    public boolean isHealthy = true;

    /**
     * State of the rubbish count animation. nowDisplaySize is the number part last shown and
     * becomes the start value when the unit does not change. mLastSize is the latest target and is
     * compared in startAnimRubbish to skip or rerun animations. mAutoIntoRubbish, when true, opens
     * the rubbish screen once as the count ends.
     */
    public Animation animation;
    public boolean animationSwitch;
    public float nowDisplaySize = 0;
    public List<ArticleItem> mArticleList = new ArrayList<ArticleItem>();
    public float mLastSize = 0f;
    public boolean mAutoIntoRubbish = false;

    //bottom view
    @BindView(R.id.anim_top_img)
    public ImageView mAnimTopImg;
    @BindView(R.id.anim_bottom_img)
    public ImageView mAnimBottomImg;
    @BindView(R.id.home_rubbish_details)
    public TextView mRubbishDetails;
    @BindView(R.id.home_bottom_text)
    public TextView mBottomText;
    @BindView(R.id.home_bottom_button)
    public TextView mBottomButton;
    @BindView(R.id.clean_tip)
    public TextView mCleanTip;
    @BindView(R.id.clean_bg)
    public ImageView mCleanBg;
    @BindView(R.id.img_clean_result)
    public ImageView mImageCleanResult;
    @BindView(R.id.layout_rubbish_content)
    public RelativeLayout layoutRubbishContent;

    @BindView(R.id.big_file_desc)
    public TextView mBigFileDesc;

    @BindView(R.id.similar_img1)
    public ImageView mSimilarImg1;
    @BindView(R.id.similar_img2)
    public ImageView mSimilarImg2;
    @BindView(R.id.similar_img3)
    public ImageView mSimilarImg3;
    @BindView(R.id.similar_img4)
    public ImageView mSimilarImg4;
    @BindView(R.id.similar_img_more)
    public TextView mSimilarNum;
    @BindView(R.id.similar_size)
    public TextView mSimilarSize;
    @BindView(R.id.layout_similar_img_group)
    public View mLayoutSimilarImgGroup;
    @BindView(R.id.layout_similar_img_more)
    public View mLayoutSimilarImgMore;
    @BindView(R.id.zip_size)
    public TextView mZipSize;
    @BindView(R.id.zip_img_more)
    public TextView mZipImgMore;
    @BindView(R.id.zip_img_tag)
    public View mZipImgTag;
    @BindView(R.id.zip_img_size)
    public View mZipImgSize;
    /**
     * 首页清理缓存
     */
    public boolean mCleanRubbish = false;
    /**
     * Per-feature "done this session" flags, set in onActivityResult or by RxBus events.
     * bottomCleanBtn launches the first false one in a fixed order. initView presets mCleanWX and
     * mCleanQQ to true when WeChat or QQ is not installed, so those steps are skipped.
     */
    public boolean mCleanWX = false;
    public boolean mCleanShortVideo = false;
    public boolean mCleanResidual = false;
    public boolean mCleanQQ = false;
    public boolean mCleanMemory = false;
    public boolean mDeepClean = false;

    public boolean mCleanBigFile = false;
    public boolean mCleanSameImage = false;
    public boolean mCleanAppPackage = false;
    public boolean mCleanPhoneVideo = false;
    public boolean mCleanAudio = false;


    public boolean mNetAccelerate = false;
    public boolean mPowerSaving = false;
    public boolean mCpuCoolDown = false;


    /**
     * True while the home tab is the selected tab; onResume schedules the timing interstitial only
     * when it is true. fragmentSelect and fragmentUnSelect keep it in step.
     */
    public boolean isSelectHome = true;


    /**
     * mRubbishSize is the byte count shown on the home card and passed to the rubbish screen.
     * mCleanSize is the running sum of bytes reported as cleaned by returning screens, shown by
     * updateBottomCleanBtnUI.
     */
    public long mRubbishSize;
    public long mCleanSize;

    /**
     * Record which path closed the protocol dialog. Each is set before dismiss() runs, so the
     * dismiss listener can tell a dismissal by agree, cancel or back from any other dismissal.
     */
    public boolean isClickAgree;
    public boolean isClickCancel;
    public boolean isClickBack;

    /**
     * Created lazily on the first showProtocolNewDialog call that needs it, and reused on later
     * calls.
     */
    public ProtocolDialog protocolNewDialog;

    private void showAutoCleanActivity() {
    }


    /**
     * Adapter of the extra-tools list; its items are replaced through refreshMoreMenu.
     */
    public MoreMenuAdapter homeFunListAdapter;


    /**
     * Walks a fixed order: rubbish, memory, deep clean, WeChat, short video, big file, similar
     * images, network, battery, CPU. It opens the first step whose flag is still false, or the
     * news tab when all are done. For example, with rubbish and memory done, a tap opens deep
     * clean. The branch taken is put in the map and sent with tag 101040 after the launch.
     */
    private void bottomCleanBtn() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        if (!mCleanRubbish) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            // Passes mRubbishSize so the rubbish screen starts from the same figure the home card
            // shows.
            startRubbishForResult(StringDecoder.decrypt(""), true, mRubbishSize);
        } else if (!mCleanMemory) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startMemoryForResult(StringDecoder.decrypt(""), false);
        } else if (!mDeepClean) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startDeepCleanForResult(StringDecoder.decrypt(""), mPresenter.getDeepCleanData());
        } else if (!mCleanWX) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startWXForResult(StringDecoder.decrypt(""));
        } else if (!mCleanShortVideo) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startShortVideoForResult(StringDecoder.decrypt(""));
        } else if (!mCleanBigFile) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startBigFileClean();
        } else if (!mCleanSameImage) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startSimilarPicture();
        } else if (!mNetAccelerate) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startNetworkOptimizationForResult(StringDecoder.decrypt(""));
        } else if (!mPowerSaving) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startBatterySaverForResult(StringDecoder.decrypt(""), false);
        } else if (!mCpuCoolDown) {
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            startCpuCoolerForResult(StringDecoder.decrypt(""), false);
        } else {
            //跳资讯
            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            homeToNews();
        }
        Analytics.onTag(getContext(), 101040, hashMap);
    }

    /**
     * Runs when the protocol dialog is dismissed. If the forced permissions are missing, it holds
     * the timing ad (mIsShowProtocol true, pending message removed) and requests them with code
     * 10001. onRequestPermissionsResult treats 10001 as the first request and tags its outcome.
     */
    private void firstInitMain() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            mIsShowProtocol = true;
            requestPermissions(PermissionConstants.forcePermission, 10001);
            removeHomeTimingAd();
        } else {
            showAutoCleanActivity();
        }
    }

    /**
     * Switches to the news tab only when the host activity implements MainActivityHost; any other
     * host is silently ignored.
     */
    private void homeToNews() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivityHost) {
            ((MainActivityHost) activity).navigateNewsTab();
        }
    }

    /**
     * Builds the clean button's pulse as a self-restarting loop. Each time the animation ends, a
     * restart is posted 1200 ms later on the main looper. The loop stops once tvToClean is null,
     * the powerful-acceleration flag is set, or animationSwitch is true.
     */
    private void initCleanAnimation() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.but_scale);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The posted restart is never removed, so it can run after onDestroyView
                        // has set tvToClean to null; this null check is what keeps that late run
                        // harmless.
                        if (tvToClean != null && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isPowerfulAcceleration()) {
                            if (!animationSwitch) {
                                tvToClean.startAnimation(animation);
                            }
                        }
                    }
                }, 1200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Starts the first pulse. It must come after initCleanAnimation, otherwise animation is still
     * null and nothing plays; initData calls them in that order.
     */
    private void startCleanBtnAnimation() {
        if (tvToClean != null && animation != null) {
            tvToClean.startAnimation(animation);
        }
    }


    /**
     * Arguments are set to an empty Bundle so later getArguments() calls return a Bundle rather
     * than null.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(mContext);
    }

    /**
     * Order matters here. The presenter is initialised before startScan, and the RxBus
     * subscriptions are made before the zip and similar views are filled. The timing ad is
     * scheduled only after mIsShowProtocol has been checked.
     */
    @Override
    public void initData() {
        mPresenter.initData();
        LogUtil.LogI(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        // Begins the slow rotation and records its id in mLastAnimId, so startScanPre can switch
        // to the fast rotation and the count's end can switch back.
        startAnim(ivRubbishAnim, R.anim.rotate);
        tvRubbishSizeLabel.setText("");

        // With permissions granted, clean data and thumbnails load at once. Without them, the card
        // shows the scan prompt, hides the rubbish views and uses the unhealthy button background
        // until permissions are granted.
        if (PermissionUtils.checkPermissions(getContext(), PermissionConstants.forcePermission)) {
            //权限已经开启，直接初始化清理数据
            CleanDataManager.getInstance().initCleanData();
            ThumbnailManager.getInstance().initThumbPictures();
        } else {
            isHealthy = false;
            tvToClean.setText(R.string.home_label_scan_rubbish);
            setCleanViewState(false);
            changeThemeColor();
        }

        // The scan starts whether or not permissions are granted.
        mPresenter.startScan();

        mBottomText.setText(R.string.home_bottom_text1);
        mBottomButton.setText(R.string.home_bottom_button1);
        initCleanAnimation();
        startCleanBtnAnimation();
        initHomeActionResult();
        updateZipView();
        updateSimilarView();

        // isUnShowHomeTimingAd starts true, so onResume will not schedule an ad on its own. It is
        // cleared, and the first ad is posted after getHomeFirstShowAdTime, only if
        // mIsShowProtocol is false at this point.
        isUnShowHomeTimingAd = true;
        SpHelper.getBoolean(getActivity(), StringDecoder.decrypt(""));
        if (!mIsShowProtocol) {
            isUnShowHomeTimingAd = false;
            mHandler.sendEmptyMessageDelayed(HANDLER_MAIN_TIMING_AD_CODE, mPresenter.getHomeFirstShowAdTime());
        }

        onOtherActivityResult();

        // The big-file description is replaced only for a non-zero size; with zero, the layout's
        // own text stays.
        long bigFileSize = CleanHelper.getBigFileData();
        if (null != mBigFileDesc && bigFileSize != 0) {
            mBigFileDesc.setText(getString(R.string.header_big_file_desc1, FileSizeFormatter.formatFileSize(bigFileSize).toFullString()));
        }


        // A launch from the app widget goes straight into memory cleaning as an automatic action.
        if (getActivity().getIntent().getBooleanExtra(FROM_APP_WIDGET_KEY, false)) {
            //如果是小组件跳转过来，直接去内存清理
            startMemoryForResult(StringDecoder.decrypt(""), true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acl_zaavq;
    }

    @Override
    public boolean isDarkMode() {
        return true;
    }

    /**
     * WeChat and QQ flags start true when the app is missing. That makes bottomCleanBtn,
     * updateBottomCleanBtnUI and isToActionActivity treat those steps as already done.
     */
    @Override
    public void initView() {
        if (AppInstallUtils.isWeixinAvailable(getContext())) {
            mCleanWX = false;
        } else {
            mCleanWX = true;
        }

        if (AppInstallUtils.isQQClientAvailable(getContext())) {
            mCleanQQ = false;
        } else {
            mCleanQQ = true;
        }

        // One listener serves three header views. A fast repeated click is dropped. The left view
        // opens settings, the first animation routes by the header's current page type, and the
        // second opens permission repair.
        homeHeader.showMain(com.qq.e.R.string.app_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.header_left:
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case R.id.lottie_animation_view1:
                        // The page type is tagged with event 191001 and then compared with two
                        // decoded names: one switches to the news tab, the other starts the video
                        // screen, and any other value does nothing.
                        String homePageType = homeHeader.getHomePageType(getActivity());
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(StringDecoder.decrypt(""), homePageType);
                        Analytics.onTag(getActivity(), 191001, hashMap);
                        if (homePageType.equals(StringDecoder.decrypt(""))) {
                            homeToNews();
                        } else if (homePageType.equals(StringDecoder.decrypt(""))) {
                            mPresenter.startVideoActivity();
                        }
                        break;
                    case R.id.lottie_animation_view2:
                        Analytics.onTag(getContext(), 101020);
                        mPresenter.startPermissionRepairActivity(StringDecoder.decrypt(""));
                        break;
                }
            }
        });


        homeHeader.getHeaderTitle().setTextSize(18);

        // The core menu is a two-column grid whose adapter reads mCoreMenuList directly.
        rvCoreMenu.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeCoreMenuAdapter = new HomeCoreMenuAdapter(mContext, R.layout.acl_zabbm, mCoreMenuList);
        rvCoreMenu.setAdapter(mHomeCoreMenuAdapter);

        // Articles stay hidden until refreshArticles receives a non-empty list.
        rlArticles.setVisibility(View.GONE);


        rvMoreMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMoreMenu.setItemAnimator(new DefaultItemAnimator());
        homeFunListAdapter = new MoreMenuAdapter(getActivity());
        // A tap calls the item's own menu event with its adapter position; items without an event
        // do nothing.
        homeFunListAdapter.setOnItemClickListener(new MoreMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(Activity context, int position, CleanMenuItem cleanMenuItem) {
                if (cleanMenuItem.getMenuEvent() != null) {
                    cleanMenuItem.getMenuEvent().click(position);
                }
            }
        });
        rvMoreMenu.setAdapter(homeFunListAdapter);


        // Handles a deep-link jump carried by the launch Intent. The work runs 200 ms later inside
        // turnIntent.
        turnIntent(getActivity().getIntent(), true);

        // Either requests permissions (already agreed) or shows the protocol dialog, which holds
        // the timing ad until it is dismissed.
        showProtocolNewDialog();

    }

    /**
     * 首页 功能执行结果事件
     */
    private void initHomeActionResult() {
        // Listens for feature results posted on RxBus and delivered on the UI thread. The
        // subscription is bound to DESTROY_VIEW, so it never touches views that have been
        // released. Events are dropped while the activity is finishing.
        RxBus.getDefault()
                .IoToUiObservable(EventMessage.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (event != null) {
                            switch (event.getActionCode()) {
                                case REQUEST_CODE_FILE_MANAGER:
                                case REQUEST_CODE_MEMORY:
                                case REQUEST_CODE_RUBBISH:
                                case REQUEST_CODE_WX:
                                case REQUEST_CODE_SHORT_VIDEO:
                                case REQUEST_CODE_CPU:
                                case REQUEST_CODE_BATTERY:
                                case REQUEST_CODE_NET:
                                case REQUEST_CODE_NOXIOUS:
                                case REQUEST_CODE_DEEP_CLEAN:
                                    // For the core feature codes, the presenter decides how to
                                    // refresh; the fragment does not set its done flags here.
                                    mPresenter.actionResult(event.getActionCode());
                                    break;
                                // Any of the four WeChat file types rebuilds the core menu so its
                                // sizes match the new data.
                                case FileCleanType.TYPE_WX_RUBBISH:
                                case FileCleanType.TYPE_WX_OTHER:
                                case FileCleanType.TYPE_WX_FRIEND:
                                case FileCleanType.TYPE_WX_FILE_EMOJI:
                                    mPresenter.initCoreMenu(getContext());
                                    break;

                                // The same four initialisations run in onRequestPermissionsResult
                                // when permissions are granted.
                                case REQUEST_CODE_INIT_CLEAN_DATA:
                                    QqCleanManager.init();
                                    CleanDataParser.init();
                                    CleanDataManager.getInstance().initCleanData();
                                    ThumbnailManager.getInstance().initThumbPictures();
                                    break;
                                case FileCleanType.TYPE_PHOTO:
                                case REQUEST_CODE_ZIP_IMAGE:
                                    updateZipView();
                                    break;
                                case FileCleanType.TYPE_SIMILAR_PICTURE:
                                case REQUEST_CODE_SAME_IMAGE:
                                    updateSimilarView();
                                    break;
                                // The big-file step counts as done even when no size came with the
                                // event. mCleanSize and the bottom button change only for a
                                // non-zero size. For example, an event of 52,428,800 bytes with
                                // mCleanSize at 0 makes the bottom text show that formatted size.
                                case REQUEST_CODE_BIG_FILE:
                                    mCleanBigFile = true;
                                    if (event.getDataSize() != 0) {
                                        mCleanSize += event.getDataSize();
                                        updateBottomCleanBtnUI();
                                    }
                                    break;

                                // Shows the sized description when stored big-file data is above
                                // zero, and the generic text otherwise.
                                case FileCleanType.TYPE_PHONE_BIG_FILE:
                                    if (null != mBigFileDesc) {
                                        long bigFileSize = CleanHelper.getBigFileData();
                                        if (bigFileSize > 0) {
                                            mBigFileDesc.setText(getString(R.string.header_big_file_desc1, FileSizeFormatter.formatFileSize(bigFileSize).toFullString()));
                                        } else {
                                            mBigFileDesc.setText(getString(R.string.header_big_file_desc));
                                        }

                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Three outcomes. If all ten bottom-chain flags are set, the final text shows. Otherwise, if
     * some bytes were cleaned, the text shows the formatted mCleanSize. If neither holds, the text
     * set in initData stays.
     */
    private void updateBottomCleanBtnUI() {
        if (mCleanRubbish && mCleanMemory && mDeepClean && mCleanWX && mCleanShortVideo && mCleanBigFile && mCleanSameImage && mNetAccelerate && mPowerSaving && mCpuCoolDown) {
            mBottomText.setText(R.string.home_bottom_text3);
            mBottomButton.setText(R.string.home_bottom_button3);
        } else if (mCleanSize > 0) {
            String size = FileSizeFormatter.formatFileSize(mCleanSize).toString();
            String text = getString(R.string.home_bottom_text2, size);
            mBottomText.setText(text);
            mBottomButton.setText(R.string.home_bottom_button2);
        }
    }

    /**
     * 首页添加 类似图片更新
     */
    private void updateSimilarView() {
        // Called from initData and from RxBus events. The guard stops view updates while the
        // activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Size label first, so it is set even when the thumbnail group is then hidden.
        long size = CleanHelper.getSimilarFileData();
        if (size > 0) {
            mSimilarSize.setText(FileSizeFormatter.formatFileSize(size).toFullString());
        } else {
            mSimilarSize.setText("");
        }

        // The stored similar-picture rows are read through fileInfoDao on the calling thread.
        List<FileInfo> similarFiles = ((AppDatabaseProvider) BaseApplication.getInstance()).getAppDatabase().fileInfoDao().getDataByCleanType(FileCleanType.TYPE_SIMILAR_PICTURE);
        // A null or empty result hides the whole group and returns before any thumbnail is
        // touched.
        if (similarFiles == null || similarFiles.size() <= 0) {
            mLayoutSimilarImgGroup.setVisibility(View.GONE);
            return;
        }

        long similarNum = similarFiles.size();
        mLayoutSimilarImgGroup.setVisibility(View.VISIBLE);
        // All four thumbnails and the "more" view are made INVISIBLE first, keeping their layout
        // space, then the first min(4, n) are shown. With 3 files, three thumbnails appear and no
        // "more" view. With 6 files, four appear and the "more" view shows the total, 6, not the
        // remainder.
        final int showNum = 4;
        mSimilarImg1.setVisibility(View.INVISIBLE);
        mSimilarImg2.setVisibility(View.INVISIBLE);
        mSimilarImg3.setVisibility(View.INVISIBLE);
        mSimilarImg4.setVisibility(View.INVISIBLE);
        mLayoutSimilarImgMore.setVisibility(View.INVISIBLE);
        for (int i = 0; i < showNum && i < similarNum; i++) {
            if (i == 0) {
                mSimilarImg1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(similarFiles.get(i).getPath()).into(mSimilarImg1);
            } else if (i == 1) {
                mSimilarImg2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(similarFiles.get(i).getPath()).into(mSimilarImg2);
            } else if (i == 2) {
                mSimilarImg3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(similarFiles.get(i).getPath()).into(mSimilarImg3);
            } else if (i == 3) {
                mSimilarImg4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(similarFiles.get(i).getPath()).into(mSimilarImg4);
            }
        }
        if (similarNum > showNum) {
            mLayoutSimilarImgMore.setVisibility(View.VISIBLE);
            mSimilarNum.setText(StringDecoder.decrypt("") + similarNum);
        }
    }

    /**
     * 首页添加 压缩图片更新
     */
    private void updateZipView() {
        // Like updateSimilarView, this returns early when the activity is gone, since it is also
        // driven by RxBus events.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        long size = CleanHelper.getPhotoFileData(mContext);
        int photoNum = CleanHelper.getPhotoFileNum(mContext);

        if (size > 0) {
            mZipSize.setText(FileSizeFormatter.formatFileSize(size).toFullString());
        } else {
            mZipSize.setText("");
        }

        // A positive photo count shows the count view and hides the size and tag views; zero shows
        // them the other way round.
        if (photoNum > 0) {
            mZipImgSize.setVisibility(View.GONE);
            mZipImgTag.setVisibility(View.GONE);
            mZipImgMore.setVisibility(View.VISIBLE);
            mZipImgMore.setText(StringDecoder.decrypt("") + photoNum);
        } else {
            mZipImgSize.setVisibility(View.VISIBLE);
            mZipImgTag.setVisibility(View.VISIBLE);
            mZipImgMore.setVisibility(View.GONE);
        }
    }

    /**
     * Called after the view may have been destroyed, hence the null check on tvToClean.
     */
    private void changeThemeColor() {
        if (tvToClean == null) {
            return;
        }
        if (isHealthy) {
            tvToClean.setBackgroundResource(R.drawable.home_clean_button_healthy_bottom);
        } else {
            tvToClean.setBackgroundResource(R.drawable.home_clean_button_bottom);
        }
    }

    /**
     * When the stored agreement flag is set, privacy is marked answered and permissions are
     * requested with code 10001. On audit builds in the vivo or oppo channel this happens only
     * once: a second flag is saved before the request, so later launches skip it.
     */
    private void showProtocolNewDialog() {
        if (SpHelper.getBoolean(getActivity(), StringDecoder.decrypt(""))) {

            PrivacySwitch.setAnswered(getActivity(), true);
            if (ChannelUtil.isAudit() && ChannelUtil.isChannel(getContext(), ChannelUtil.CHANNEL_VIVO, ChannelUtil.CHANNEL_OPPO)) {
                if (!SpHelper.getBoolean(getActivity(), StringDecoder.decrypt(""))) {
                    SpHelper.putBoolean(getActivity(), StringDecoder.decrypt(""), true);
                    showPermissionPromptDialog(10001);
                }
            } else {
                showPermissionPromptDialog(10001);
            }

        } else {
            //用户没有同意隐私政策
            if (protocolNewDialog == null) {
                protocolNewDialog = new ProtocolDialog(getActivity());
            }
            protocolNewDialog.setOnDismissListener(dialog -> {

                showHomeIntervalsAd();
                mIsShowProtocol = false;
                SpHelper.putBoolean(getActivity(), StringDecoder.decrypt(""), true);
                firstInitMain();
                //未点击同意、取消、返回键时
                if (!(isClickAgree) && !isClickCancel && !isClickBack) {
                    PrivacySwitch.setAnswered(getActivity(), true);
                    Analytics.onTag(getActivity(), 101046);
                }
            });

            Analytics.onTag(getActivity(), 101039);
            // Cancel marks privacy answered and dismisses the dialog itself. Back only records the
            // flag and a tag; it does not dismiss here. Confirm goes through protocolClickConfirm.
            protocolNewDialog.setmDialogListener(new BaseDialog.DialogListener() {
                @Override
                public void cancel() {
                    //点击x，不同意隐私政策
                    isClickCancel = true;
                    Analytics.onTag(getActivity(), 101003);
                    //新的埋点
                    Analytics.onTag(getActivity(), 101068);
                    PrivacySwitch.setAnswered(getActivity(), true);
                    protocolNewDialog.dismiss();
                }

                @Override
                public void clickBack() {
                    //点击返回
                    isClickBack = true;
                    Analytics.onTag(getActivity(), 101050);
                }

                @Override
                public void confirm() {
                    Analytics.onTag(getActivity(), 101001);
                    //新的埋点
                    Analytics.onTag(getActivity(), 101067);
                    protocolClickConfirm();
                }
            });

            // The ad is held before show(): mIsShowProtocol blocks onResume scheduling, and
            // pending timer messages are removed.
            mIsShowProtocol = true;
            removeHomeTimingAd();
            protocolNewDialog.show();

            Analytics.onTag(getActivity(), 101066);
        }
    }

    /**
     * isClickAgree is set before dismiss() so the dismiss listener, which checks the three flags,
     * does not send the 101046 tag for an agreement.
     */
    private void protocolClickConfirm() {
        PrivacySwitch.setAnswered(getActivity(), true);
        isClickAgree = true;
        protocolNewDialog.dismiss();
    }


    /**
     * 刷新首页垃圾总量
     *
     * @param size
     * @param isFirst
     */
    @Override
    public void refreshRubbishTotal(long size, boolean isFirst) {

        // The shown size comes from preferences. When isNeedGetRubbish is true, a random value
        // between RANDOM_RUBBISH_MIN and RANDOM_RUBBISH_MAX is drawn, its time is saved and the
        // value is persisted. Otherwise the persisted value is read, with 0 when none was stored.
        if (CleanManager.getInstance(getContext()).getCleanTimePreferences().isNeedGetRubbish() == true) {
            mRubbishSize = RandomUtils.getRandomLong(RANDOM_RUBBISH_MIN, RANDOM_RUBBISH_MAX);
            CleanManager.getInstance(getContext()).getCleanTimePreferences().saveGetRubbishTime();
            SpHelper.putLong(getActivity(), StringDecoder.decrypt(""), mRubbishSize);
        } else {
            mRubbishSize = SpHelper.getLong(getActivity(), StringDecoder.decrypt(""), 0L);
        }

        Analytics.onTag(mContext, 101042);
        LogUtil.LogV(StringDecoder.decrypt(""), StringDecoder.decrypt("") + mRubbishSize);
        // Re-enables the button that startScanPre disabled.
        tvToClean.setEnabled(true);
        // In the best state no count runs; setBestState swaps the card for the result image.
        if (CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestRubbish()) {
            setBestState();
        } else {
            FileSizeFormatter.FileSize fileSize = FileSizeFormatter.formatFileSizeBy1024(mRubbishSize);
            float startSize = 0;
            final float displaySize = Float.valueOf(fileSize.mSize);
            final String unit = fileSize.mUnit.mFullValue;
            tvRubbishSizeLabel.setVisibility(View.VISIBLE);
            // The start value depends on the unit label. With an empty label, the count starts at
            // 0 and the unit is set now. With the same unit, it continues from nowDisplaySize, for
            // example 2.5 → 3.1. With a different unit, it starts at 1.0.
            if (TextUtils.isEmpty(tvRubbishSizeLabel.getText().toString())) {
                tvRubbishSizeLabel.setText(unit);
            } else {

                startSize = unit.equals(tvRubbishSizeLabel.getText().toString()) ? nowDisplaySize : 1.0f;
            }
            // mLastSize is updated only after startAnimRubbish has run. The guard inside
            // startAnimRubbish therefore compares the new target with the previous one, while the
            // end callback later sees this newer value.
            nowDisplaySize = displaySize;
            startAnimRubbish(mRubbishSize, displaySize, unit, startSize, isFirst);
            mLastSize = displaySize;
        }
    }

    /**
     * A request for the animation id already recorded is ignored, so repeated calls do not restart
     * a running rotation. mLastAnimId starts at 0, which no resource id uses, so the first call
     * always runs.
     */
    public void startAnim(View view, int animRes) {
        LogUtil.LogI(StringDecoder.decrypt(""), StringDecoder.decrypt("") + animRes + StringDecoder.decrypt("") + mLastAnimId);
        if (mLastAnimId == animRes) {
            return;
        } else {
            LogUtil.LogI(StringDecoder.decrypt(""), StringDecoder.decrypt("") + animRes + StringDecoder.decrypt("") + mLastAnimId);
            mLastAnimId = animRes;
        }
        // The old animation is cleared before the new one starts; the linear interpolator keeps
        // the rotation speed constant.
        view.clearAnimation();
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), animRes);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        operatingAnim.setInterpolator(linearInterpolator);
        view.startAnimation(operatingAnim);
    }


    /**
     * Lets onResume skip the header's next-page animation on the very first resume.
     */
    public boolean mIsFirstInit = true;

    public int mLastAnimId;

    /**
     * 开始扫描前的界面状态
     */
    @Override
    public void startScanPre() {
        // Puts the card into its scanning state. The button is disabled with the scanning text,
        // the numbers are cleared, and mLastSize is reset to 0 so the next refresh animates. The
        // details line is hidden and the icon switches to the fast rotation.
        isHealthy = false;
        changeThemeColor();
        tvRubbishSize.setText("");
        tvRubbishSizeLabel.setText("");
        mLastSize = 0;
        mRubbishDetails.setVisibility(View.INVISIBLE);
        tvToClean.setText(R.string.home_label_scan_now);
        tvToClean.setEnabled(false);
        LogUtil.LogI(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        startAnim(ivRubbishAnim, R.anim.fast_rotate);
    }


    /**
     * 首页垃圾大小动画
     */
    private void startAnimRubbish(long rubbishSize, float targetSize, String unit, float startSize, boolean isFirstInitAnimFlg) {
        // Shows the rubbish views, then starts a 3000 ms count only if no count is running and the
        // target differs from mLastSize, or the target is 0. For example, with mLastSize 2.5 and
        // target 2.5, nothing animates.
        mRubbishDetails.setVisibility(View.INVISIBLE);
        setCleanViewState(true);
        if (tvRubbishSize != null && !tvRubbishSize.isRunning() && (mLastSize != targetSize || targetSize == 0)) {

            tvRubbishSize.startAnim(startSize, targetSize, 3000, new RubbishSizeView.EndListener() {
                @Override
                public void onAnimStart(float startValue, float endValue) {
                }

                @Override
                public void onEndFinish(float animSize) {

                    LogUtil.LogV(StringDecoder.decrypt(""), StringDecoder.decrypt("") + animSize + StringDecoder.decrypt("") + targetSize + StringDecoder.decrypt("") + mLastSize + StringDecoder.decrypt("") + isFirstInitAnimFlg);
                    // The callback can fire after the fragment is detached or its views are
                    // released; both guards stop it from touching the UI then.
                    if (isDetached()) {
                        return;
                    }

                    if (tvRubbishSizeLabel == null) {
                        return;
                    }

                    //实际数值跟显示数值不匹配
                    if (mLastSize != targetSize && !isFirstInitAnimFlg) {
                        //rubbishSize设置为mLastSize，再触发一次动画设置UI
                        startAnimRubbish((long) mLastSize, mLastSize, unit, targetSize, isFirstInitAnimFlg);
                    } else {
                        try {

                            SpHelper.getBoolean(mContext, StringDecoder.decrypt(""), false);
                            if (!SpHelper.isOthEnable()&&!DeviceUtils.isHuaweiAndNewAl()) {
                                CleanNotifier.getInstance(mContext).updateNotification(true, 0);
                            }

                            // A one-shot automatic jump; the flag is cleared before launching so a
                            // rerun of the count does not open the screen again.
                            if (mAutoIntoRubbish) {
                                mAutoIntoRubbish = false;
                                startRubbishForResult(getActivity().getIntent().getStringExtra(StringDecoder.decrypt("")), true, mRubbishSize);
                            }

                            tvRubbishSizeLabel.setVisibility(View.VISIBLE);
                            tvRubbishSizeLabel.setText(unit);
                            changeThemeColor();
                            // Only the first count switches the button to "clean now" and the icon
                            // back from the fast rotation set in startScanPre.
                            if (isFirstInitAnimFlg) {
                                tvToClean.setText(R.string.home_label_clean_now);
                                LogUtil.LogI(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                                startAnim(ivRubbishAnim, R.anim.rotate);
                            }

                            mRubbishDetails.setVisibility(View.VISIBLE);
                            mRubbishDetails.setText(R.string.home_rubbish_details);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    /**
     * Replaces the rubbish card with the result image. With powerful acceleration, margins are
     * zeroed and the pulse is stopped. Otherwise the image becomes a 195 dp square with 25 dp top
     * and 10 dp bottom margins. The spinner is hidden, and the button gets the healthy background
     * and its text.
     */
    private void setBestState() {
        boolean isTurboRock = CleanManager.getInstance(getContext()).getCleanTimePreferences().isPowerfulAcceleration();

        setCleanViewState(false);
        mCleanTip.setText(isTurboRock ? R.string.clean_result_more_action : R.string.make_the_phone_faster);
        layoutRubbishContent.setVisibility(View.GONE);

        //动态设置大小
        if (isTurboRock) {
            tvToClean.clearAnimation();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mImageCleanResult.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, 0);
            mImageCleanResult.setLayoutParams(layoutParams1);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageCleanResult.getLayoutParams();
                layoutParams.height = layoutParams.width = DensityUtils.dip2px(activity, 195);
                layoutParams.setMargins(0, DensityUtils.dip2px(activity, 25), 0, DensityUtils.dip2px(activity, 10));
                mImageCleanResult.setLayoutParams(layoutParams);
            }
        }

        mImageCleanResult.setImageResource(isTurboRock ? R.drawable.acdb_cabth : R.drawable.acdb_cacys);
        ivRubbishAnim.clearAnimation();
        ivRubbishAnim.setVisibility(View.GONE);
        isHealthy = true;
        changeThemeColor();
        tvToClean.setText(isTurboRock ? R.string.home_label_scan_rubbish : R.string.spure_speed);
        tvRubbishSizeLabel.setText("");

        SpHelper.getBoolean(mContext, StringDecoder.decrypt(""), false);
        if (!SpHelper.isOthEnable()&&!DeviceUtils.isHuaweiAndNewAl()) {
            CleanNotifier.getInstance(mContext).updateNotification(true, 0);
        }
    }

    /**
     * Rubbish-card views and the result image with its tip are always shown the opposite way
     * round. The circle animation is cleared before it is restarted, so repeated calls do not
     * stack animations.
     */
    private void setCleanViewState(boolean isVisible) {
        tvRubbishSizeLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        layoutRubbishContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mAnimTopImg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mAnimBottomImg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ivRubbishAnim.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mCleanBg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mCleanBg.clearAnimation();

        if (isVisible) {
            Animation circleAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_clean_circle);
            mCleanBg.startAnimation(circleAnim);
        }

        mImageCleanResult.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mCleanTip.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }


    /**
     * Permission gate shared by most file features. If permissions are missing and the presenter
     * allows it, an auto-action screen opens. Otherwise permissions are requested with code 10006,
     * which onRequestPermissionsResult maps back to this method once they are granted. Either way
     * it returns before navigating.
     */
    @Override
    public void startWXForResult(String fromTag) {
        //判断权限的操作
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.clean_wx, REQUEST_CODE_WX, REQUEST_CODE_WX);
            } else {
                showPermissionPromptDialog(10006);
            }
            return;
        }

        Analytics.onTag(mContext, 101008);

        // The interstitial is loaded before navigating so it can be ready when the feature screen
        // returns with EXTRA_SHOW_INTERSTITIAL_AD.
        mPresenter.loadInterstitialAd(getActivity());
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .navigation(getActivity(), REQUEST_CODE_WX);
        ActivityAnimHelper.startOverridePendingTransition(mContext);

    }

    /**
     * Same gate with code 10008. greenChannel makes ARouter skip its interceptors for this route.
     */
    @Override
    public void startShortVideoForResult(String fromTag) {
        //判断权限的操作
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.shortvideo, REQUEST_CODE_SHORT_VIDEO, REQUEST_CODE_SHORT_VIDEO);
            } else {
                showPermissionPromptDialog(10008);
            }
            return;
        }

        Analytics.onTag(mContext, 101010);
        mPresenter.loadInterstitialAd(getActivity());
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_SHORT_VIDEO);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * Same gate with request code 10007 and the QQ auto-action screen.
     */
    @Override
    public void startQQForForResult(String fromTag) {
        //判断权限的操作
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.clean_qq, REQUEST_CODE_QQ, REQUEST_CODE_QQ);
            } else {
                showPermissionPromptDialog(10007);
            }
            return;
        }

        Analytics.onTag(mContext, 101009);

        mPresenter.loadInterstitialAd(getActivity());
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_QQ);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * No permission gate. It passes the automatic-action flag, the source tag, type 2201, the
     * memory best-state flag and the presenter's memory size. Any exception while building or
     * navigating is printed and swallowed.
     */
    @Override
    public void startMemoryForResult(String fromTag, boolean isAutoAction) {
        try {
            Analytics.onTag(mContext, 101007);
            mPresenter.loadInterstitialAd(getActivity());
            boolean isBestMemory = CleanManager.getInstance(mContext).getCleanTimePreferences().isBestMemory();
            ARouter.getInstance()
                    .build(StringDecoder.decrypt(""))
                    .withBoolean(StringDecoder.decrypt(""), isAutoAction)
                    .withString(StringDecoder.decrypt(""), fromTag)
                    .withInt(StringDecoder.decrypt(""), 2201)
                    .withBoolean(StringDecoder.decrypt(""), isBestMemory)
                    .withInt(StringDecoder.decrypt(""), mPresenter.getMemorySize())
                    .navigation(getActivity(), REQUEST_CODE_MEMORY);
            ActivityAnimHelper.startOverridePendingTransition(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same gate with code 10009; the route carries no extras.
     */
    @Override
    public void startResidualForResult() {
        //判断权限的操作
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.uninstall_data_title, REQUEST_CODE_RESIDUAL, REQUEST_CODE_RESIDUAL);
            } else {
                showPermissionPromptDialog(10009);
            }
            return;
        }

        Analytics.onTag(mContext, 101017);
        mPresenter.loadInterstitialAd(getActivity());
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_RESIDUAL);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * No permission gate; passes type 2202 and the battery best-state flag, and the result arrives
     * as REQUEST_CODE_BATTERY.
     */
    @Override
    public void startBatterySaverForResult(String fromTag, boolean isAutoAction) {
        Analytics.onTag(mContext, 101014);
        mPresenter.loadInterstitialAd(getActivity());
        boolean isBestBattery = CleanManager.getInstance(mContext).getCleanTimePreferences().isBestBattery();
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withBoolean(StringDecoder.decrypt(""), isAutoAction)
                .withString(StringDecoder.decrypt(""), fromTag)
                .withInt(StringDecoder.decrypt(""), 2202)
                .withBoolean(StringDecoder.decrypt(""), isBestBattery)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_BATTERY);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * No permission gate; passes type 2203 and the CPU best-state flag. Extras are keyed, so their
     * order in the builder does not matter.
     */
    @Override
    public void startCpuCoolerForResult(String fromTag, boolean isAutoAction) {
        Analytics.onTag(mContext, 101015);
        mPresenter.loadInterstitialAd(getActivity());
        boolean isBestCpu = CleanManager.getInstance(mContext).getCleanTimePreferences().isBestCpu();
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withBoolean(StringDecoder.decrypt(""), isAutoAction)
                .withString(StringDecoder.decrypt(""), fromTag)
                .withBoolean(StringDecoder.decrypt(""), isBestCpu)
                .withInt(StringDecoder.decrypt(""), 2203)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_CPU);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * No permission gate. The rubbish screen receives the byte size, the best-state flag, the
     * memory size and the deep-clean figure, so it can offer those follow-ups.
     */
    @Override
    public void startRubbishForResult(String fromTag, boolean isAutoAction, long rubbishSize) {

        Analytics.onTag(getContext(), 101006);
        mPresenter.loadInterstitialAd(getActivity());
        boolean isBestRubbish = CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish();

        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withLong(StringDecoder.decrypt(""), rubbishSize)
                .withBoolean(StringDecoder.decrypt(""), isAutoAction)
                .withString(StringDecoder.decrypt(""), fromTag)
                .withBoolean(StringDecoder.decrypt(""), isBestRubbish)
                .withInt(StringDecoder.decrypt(""), mPresenter.getMemorySize())
                .withFloat(StringDecoder.decrypt(""), mPresenter.getDeepCleanData())
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_RUBBISH);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * Unlike the other gated features, there is no auto-action fallback here, only a request with
     * code 10010. The interstitial is preloaded through InterstitialAdManager instead of the
     * presenter, and no transition is applied.
     */
    @Override
    public void startFileManagerForResult(String fromTag) {
        //判断权限的操作
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            showPermissionPromptDialog(10010);
            return;
        }

        Analytics.onTag(mContext, 101025);
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_FILE_MANAGER);
        InterstitialAdManager.getInstance().preLoad(StringDecoder.decrypt(""));
    }


    /**
     * No permission gate; the result comes back as REQUEST_CODE_NOXIOUS.
     */
    @Override
    public void startNoxiousScanForResult(String fromTag) {
        Analytics.onTag(mContext, 101030);
        mPresenter.loadInterstitialAd(getActivity());

        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_NOXIOUS);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    @Override
    public void startNetworkOptimizationForResult(String fromTag) {
        Analytics.onTag(mContext, 101028);
        mPresenter.loadInterstitialAd(getActivity());
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withString(StringDecoder.decrypt(""), fromTag)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_NET);
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * No interstitial load and no transition here, unlike most launchers. The type is
     * TYPE_DEEP_CLEAN, and the given size travels as a float extra.
     */
    @Override
    public void startDeepCleanForResult(String fromTag, float cleanSize) {
        Analytics.onTag(getContext(), 101057);
        boolean isDeep = CleanManager.getInstance(getContext()).getCleanTimePreferences().isDeepClean();
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .withBoolean(StringDecoder.decrypt(""), isDeep)
                .withString(StringDecoder.decrypt(""), fromTag)
                .withInt(StringDecoder.decrypt(""), CleanTimePreferences.TYPE_DEEP_CLEAN)
                .withBoolean(StringDecoder.decrypt(""), true)
                .withFloat(StringDecoder.decrypt(""), cleanSize)
                .greenChannel()
                .navigation(getActivity(), REQUEST_CODE_DEEP_CLEAN);
    }

    @Override
    public void refreshRubbishSize(long rubbishSize) {

    }

    /**
     * Clears and refills the shared list, then notifies the adapter; the list instance never
     * changes.
     */
    @Override
    public void refreshCoreMenu(List<CleanMenuItem> menuList) {
        mCoreMenuList.clear();
        mCoreMenuList.addAll(menuList);
        mHomeCoreMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshMoreMenu(List<CleanMenuItem> menuList) {
        homeFunListAdapter.refreshData(menuList);

    }

    /**
     * Null or empty input leaves the article area as it was. For [a, b, c] the stored list becomes
     * [c, a, b, c], since the last item is added before the full list.
     */
    @Override
    public void refreshArticles(List<ArticleItem> articleList) {
        if (articleList != null && articleList.size() != 0) {
            rlArticles.setVisibility(View.VISIBLE);
            mArticleList.clear();
            mArticleList.add(articleList.get(articleList.size() - 1));
            mArticleList.addAll(articleList);
        }
    }

    @Override
    public void refreshProtectMenu(List<CleanMenuItem> menuList) {

    }

    /**
     * The job ends when the reward-video load callback fires, emitting the red-packet unlock flag
     * from the ad config. The result is delivered on the main thread and bound to DESTROY. Only a
     * true flag starts the red packet and rebuilds the extra menu.
     */
    @Override
    public void loadRewardVideo(String menuCode) {
        //激励视频加载完成后打开红包
        RxFlow.startJobWithCallBack(job -> RewardVideoHelper.getInstance().load(() -> job.endJob(CleanManager.getInstance(mContext).getAdConfigPreferences().isUnloockRedPaper(), true))).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).compose(RxFlow.rxSchedulerMainThread()).subscribe(isLoad -> {
            if (isLoad) {
                mPresenter.startRedPacket(menuCode);
                mPresenter.initMoreMenu(mContext);
            }
        });
    }

    @Override
    public void startPrivacyProtection(String fromTag) {

        // Checks run in order: permission (request code 10015), then network, which shows a toast
        // and stops when offline. Last, the host's loading animation starts; this cast requires
        // the host to be a MainActivityHost.
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            showPermissionPromptDialog(10015);
            return;
        }

        //断网的情况，拦截掉
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), getResources().getString(R.string.not_net_hint), Toast.LENGTH_SHORT).show();
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing()) {
            ((MainActivityHost) getActivity()).startLoadingAnim();
        }
    }

    /**
     * Opens the privacy screen without a request code, so no onActivityResult follows.
     */
    public void startPrivacyProtectionActivity() {
        ARouter.getInstance()
                .build(StringDecoder.decrypt(""))
                .navigation();
        ActivityAnimHelper.startOverridePendingTransition(mContext);
    }

    /**
     * 根据intent中的跳转类型打开对应功能
     */
    public void turnIntent(final Intent intent, boolean fromCreate) {
        ((AppDatabaseProvider) BaseApplication.getInstance()).isBackground();
        // Runs 200 ms later on the UI thread and does nothing without an activity or a jump type.
        // The jump type selects one feature; unknown types fall through to the analytics and the
        // reset. Exceptions are printed and swallowed.
        ThreadUtils.postUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() == null) {
                        return;
                    }
                    String jumpType = intent.getStringExtra(StringDecoder.decrypt(""));
                    if (!TextUtils.isEmpty(jumpType)) {
                        String hotLabelName = intent.getStringExtra(StringDecoder.decrypt(""));
                        String targetName = intent.getStringExtra(StringDecoder.decrypt(""));

                        if (jumpType.equals(StringDecoder.decrypt(""))) {
                            // Web jump: the int type (0 when absent), the URL and the label are
                            // tagged with event 160003, then all extras go to the web screen.
                            int type = intent.getIntExtra(StringDecoder.decrypt(""), 0);
                            String url = intent.getStringExtra(StringDecoder.decrypt(""));

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put(StringDecoder.decrypt(""), "" + type);
                            hashMap.put(StringDecoder.decrypt(""), url);
                            hashMap.put(StringDecoder.decrypt(""), hotLabelName);

                            Analytics.onTag(getActivity(), 160003, hashMap);
                            mPresenter.startWebActivity(intent.getExtras());
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            mPresenter.startVideoActivity();
                        } else if (jumpType.equals(StringDecoder.decrypt(""))
                                || jumpType.equals(StringDecoder.decrypt(""))
                                || jumpType.equals(StringDecoder.decrypt(""))
                                || jumpType.equals(StringDecoder.decrypt(""))) {
                            mPresenter.startPermissionRepairActivity(targetName);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))
                                || jumpType.equals(StringDecoder.decrypt(""))) {
                            startCpuCoolerForResult(targetName, true);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            startNetworkOptimizationForResult(targetName);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            //垃圾清理
                            long rubbishSize = intent.getLongExtra(StringDecoder.decrypt(""), 0);
                            if (rubbishSize != 0) {
                                mRubbishSize = rubbishSize;
                            }

                            new Handler().postDelayed(() -> {
                                startRubbishForResult(targetName, true, intent.getLongExtra(StringDecoder.decrypt(""), mRubbishSize));
                            }, 800);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))
                                || jumpType.equals(StringDecoder.decrypt(""))) {
                            //内存加速
                            int memorySize = intent.getIntExtra(StringDecoder.decrypt(""), 0);
                            if (memorySize != 0) {
                                mPresenter.setMemorySize(memorySize);
                            }
                            startMemoryForResult(targetName, true);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            startWXForResult(targetName);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            startQQForForResult(targetName);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            startShortVideoForResult(targetName);
                        } else if (jumpType.equals(StringDecoder.decrypt(""))) {
                            startBatterySaverForResult(targetName, true);
                        }

                        // The hot-label event 107007 is sent only when a label was present.
                        if (getActivity() != null) {
                            if (!TextUtils.isEmpty(hotLabelName)) {
                                HashMap<String, String> map = new HashMap<>(2);
                                map.put(StringDecoder.decrypt(""), hotLabelName);
                                map.put(StringDecoder.decrypt(""), targetName);
                                Analytics.onTag(getActivity(), 107007, map);
                            }
                        }
                        //重置intent
                        intent.putExtra(StringDecoder.decrypt(""), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        //监听权限弹窗点击
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        // Existing messages are removed first, so this delay replaces any earlier schedule.
        removeHomeTimingAd();
        mHandler.sendEmptyMessageDelayed(HANDLER_MAIN_TIMING_AD_CODE, mPresenter.getHomeFirstShowAdTime());

        //首次权限申请，上报权限结果
        if (10001 == requestCode) {
            tagPermissions(permissions, grantResults);
            showAutoCleanActivity();
        }

        // Still missing: the app-wide request counter goes up, and if the presenter allows, the
        // feature's auto-action screen opens. The method returns either way, so the feature is not
        // started.
        if (!PermissionUtils.checkPermissions(getContext(), PermissionConstants.forcePermission)) {
            ((AppDatabaseProvider) BaseApplication.getInstance()).mPermissionApplyCount++;
            if (mPresenter.isShowPermissionApply()) {
                startAutoAction(requestCode);
                return;
            }
            return;
        }

        // The host Intent's extra becomes the source tag passed to the resumed feature.
        String bundleType = getActivity().getIntent().getStringExtra(StringDecoder.decrypt(""));
        //权限已授予，初始化清理数据
        QqCleanManager.init();
        CleanDataParser.init();
        CleanDataManager.getInstance().initCleanData();
        ThumbnailManager.getInstance().initThumbPictures();

        permissionRequestAction(bundleType, requestCode);
        showHomeIntervalsAd();
        mIsShowProtocol = false;
    }

    /**
     * 单项授权功能点 触发
     *
     * @param bundleType
     * @param requestCode
     */
    private void permissionRequestAction(String bundleType, int requestCode) {
        // Maps the request code given to requestPermissions back to the feature that asked for it.
        // Codes not listed, such as 10001, resume nothing.
        switch (requestCode) {
            case 10010:
                startFileManagerForResult(bundleType);
                break;
            case 10006:
                startWXForResult(bundleType);
                break;
            case 10007:
                startQQForForResult(bundleType);
                break;
            case 10008:
                startShortVideoForResult(bundleType);
                break;
            case 10009:
                startResidualForResult();
                break;
            case 10003:
                startMemoryForResult(bundleType, false);
                break;
            case 1003:
                startDeepCleanForResult(bundleType, mPresenter.getDeepCleanData());
                break;
            case 10004:
                startCpuCoolerForResult(bundleType, false);
                break;
            case 10005:
                startBatterySaverForResult(bundleType, false);
                break;
            case 10015:
                startPrivacyProtection(bundleType);
                break;
            case 10016:
                startBigFileClean();
                break;
            case 10018:
                startSimilarPicture();
                break;
            case 10017:
                startCompressPicture();
                break;
            case 10019:
                startApkClean();
                break;
            case 10020:
                startVideoClean();
                break;
            case 10021:
                startAudioClean();
                break;
            default:
                break;
        }
    }


    /**
     * tag 权限点击结果
     *
     * @param permissions
     * @param grantResults
     */
    private void tagPermissions(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only two permissions are tagged, with events 101043 and 101044. The first reads
        // grantResults[0] and the second grantResults[1], so they are taken to sit at those
        // positions in the request. A denial with no rationale to show is recorded as "denied,
        // don't ask again".
        for (String permission : permissions) {
            if (permission.equals(StringDecoder.decrypt(""))) {
                HashMap<String, String> hashMap = new HashMap<>();
                if (grantResults.length > 0) {
                    switch (grantResults[0]) {
                        case PackageManager.PERMISSION_GRANTED:
                            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            break;
                        case PackageManager.PERMISSION_DENIED:
                            if (!shouldShowRequestPermissionRationale(StringDecoder.decrypt(""))) {
                                //拒绝并且勾选不再询问
                                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            } else {
                                //拒绝
                                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            }
                            break;
                    }
                } else {
                    //无授权结果
                    hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                }
                Analytics.onTag(getActivity(), 101043, hashMap);
            } else if (permission.equals(StringDecoder.decrypt(""))) {
                HashMap<String, String> hashMap = new HashMap<>();
                if (grantResults.length > 0) {
                    switch (grantResults[1]) {
                        case PackageManager.PERMISSION_GRANTED:
                            hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            break;
                        case PackageManager.PERMISSION_DENIED:
                            if (!shouldShowRequestPermissionRationale(StringDecoder.decrypt(""))) {
                                //拒绝并且勾选不再询问
                                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            } else {
                                //拒绝
                                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            }
                            break;
                    }
                } else {
                    //无授权结果
                    hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                }
                Analytics.onTag(getActivity(), 101044, hashMap);
            }
        }
    }

    /**
     * 未授权，受限功能
     *
     * @param requestCode
     */
    private void startAutoAction(int requestCode) {
        // Counterpart of permissionRequestAction for the denied case. Each code opens its
        // auto-action screen with the same analytics tag its normal launch uses; other codes do
        // nothing.
        switch (requestCode) {
            case 10006:
                Analytics.onTag(mContext, 101008);
                mPresenter.startActionAutoActivity(getActivity(), R.string.clean_wx, REQUEST_CODE_WX, REQUEST_CODE_WX);
                break;
            case 10007:
                Analytics.onTag(mContext, 101009);
                mPresenter.startActionAutoActivity(getActivity(), R.string.clean_qq, REQUEST_CODE_QQ, REQUEST_CODE_QQ);
                break;
            case 10008:
                Analytics.onTag(mContext, 101010);
                mPresenter.startActionAutoActivity(getActivity(), R.string.shortvideo, REQUEST_CODE_SHORT_VIDEO, REQUEST_CODE_SHORT_VIDEO);
                break;
            case 10009:
                Analytics.onTag(mContext, 101017);
                mPresenter.startActionAutoActivity(getActivity(), R.string.uninstall_data_title, REQUEST_CODE_RESIDUAL, REQUEST_CODE_RESIDUAL);
                break;
            case 10016:
                Analytics.onTag(getContext(), 101053);
                mPresenter.startActionAutoActivity(getActivity(), R.string.header_big_file, REQUEST_CODE_BIG_FILE, REQUEST_CODE_BIG_FILE);
                break;
            case 10019:
                Analytics.onTag(getContext(), 101055);
                mPresenter.startActionAutoActivity(getActivity(), R.string.app_package_clean_title, REQUEST_CODE_APP_PACKAGE, REQUEST_CODE_APP_PACKAGE);
                break;
            case 10020:
                Analytics.onTag(getContext(), 101012);
                mPresenter.startActionAutoActivity(getActivity(), R.string.wx_clean_video_clean, REQUEST_CODE_PHONE_VIDEO, REQUEST_CODE_PHONE_VIDEO);
                break;
            case 10021:
                Analytics.onTag(getContext(), 101013);
                mPresenter.startActionAutoActivity(getActivity(), R.string.file_manager_voice, REQUEST_CODE_PHONE_AUDIO, REQUEST_CODE_PHONE_AUDIO);
                break;
        }

    }

    /**
     * Adjusts the menu background, and stores a random UUID only when the stored string is empty,
     * so it is created once. The header's next-page animation plays on every resume but the first,
     * and the best state is reapplied. The timing ad is scheduled only when it is not held, the
     * home tab is selected and no protocol dialog is up.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadHomeNative();
        if (TextUtils.isEmpty(SpHelper.getString(getActivity(), StringDecoder.decrypt(""), ""))) {
            String uuid = UUID.randomUUID().toString();
            SpHelper.putString(getActivity(), StringDecoder.decrypt(""), uuid);
        }

        if (!mIsFirstInit) {
            homeHeader.showMainNext(getActivity());
        }
        mIsFirstInit = false;

        if (CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestRubbish()) {
            setBestState();
        }
        hidePermission();

        if (!isUnShowHomeTimingAd && isSelectHome && !mIsShowProtocol) {
            showHomeIntervalsAd();
        }

    }

    /**
     * Runs on each resume, but acts once: after the header's right view is hidden, the visibility
     * check fails on later resumes, so the menus are not rebuilt again.
     */
    private void hidePermission() {
        if (PermissionHelper.isAllPermissionGranted(getContext())) {
            if (homeHeader != null && homeHeader.isRightVisibility()) {
                homeHeader.setRightVisibility(View.GONE);
                mPresenter.initCoreMenu(getContext());
                mPresenter.initMoreMenu(getContext());
                Log.e(TAG, StringDecoder.decrypt(""));
                return;
            }
        }
    }

    /**
     * Waits 300 ms so llMenu has been measured, then sizes funBg to the menu height minus 70 dp.
     * At density 3.0, a 900 px menu gives 900 − 210 = 690 px.
     */
    private void loadHomeNative() {
        //更新首页布局
        llMenu.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) funBg.getLayoutParams();
                    params.height = llMenu.getHeight() - ConvertUtils.dp2px(70);
                    funBg.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * Stops the header animation and cancels the ad timer. The loading flag is cleared only when
     * no ad is showing, since onShow sets isUnShowHomeTimingAd.
     */
    @Override
    public void onPause() {
        super.onPause();
        homeHeader.pauseShowMain();
        removeHomeTimingAd();
        if (!isUnShowHomeTimingAd) {
            mIsInterstitialAdLoading = false;
        }
    }

    /**
     * Clearing and nulling tvToClean is what makes the pending pulse restarts and changeThemeColor
     * skip work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tvToClean != null) {
            tvToClean.clearAnimation();
            tvToClean = null;
        }
    }

    /**
     * Only RESULT_OK results count. Without data, nothing is added to mCleanSize, no ad shows and
     * there is no follow-up. For many features the best state is set only when the result asked
     * for the interstitial.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {

            String showAdType = "";
            boolean showInterstitialAd = false;
            long cleanData = 0;
            boolean isBigFileDelete = false;
            if (data != null) {
                cleanData = data.getLongExtra(EXTRA_CLEAN_DATA, 0);
                Log.e(TAG, StringDecoder.decrypt("") + cleanData + StringDecoder.decrypt("") + mCleanSize);

                showInterstitialAd = data.getBooleanExtra(EXTRA_SHOW_INTERSTITIAL_AD, false);
                showAdType = data.getStringExtra(EXTRA_TO_FUN);
                isBigFileDelete = data.getBooleanExtra(IS_DELETE_BIG_FILE, false);

                // Cleaned bytes accumulate across results; for example, 100 MB then 50 MB gives an
                // mCleanSize of 150 MB for the bottom text.
                mCleanSize += cleanData;
            }

            // Holding the timing ad (isUnShowHomeTimingAd true, messages removed) keeps onResume
            // from stacking it on top of the clean-back ad.
            if (showInterstitialAd) {
                isUnShowHomeTimingAd = true;
                removeHomeTimingAd();
                mPresenter.showCleanBackAd(getActivity());
            }
            Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt("") + requestCode);

            switch (requestCode) {
                case REQUEST_CODE_SAME_IMAGE:
                    mCleanSameImage = true;
                    break;
                case REQUEST_CODE_APP_PACKAGE:
                    mCleanAppPackage = true;
                    break;
                case REQUEST_CODE_PHONE_VIDEO:
                    mCleanPhoneVideo = true;
                    break;
                case REQUEST_CODE_PHONE_AUDIO:
                    mCleanAudio = true;
                    break;
                case REQUEST_CODE_WX:
                    mCleanWX = true;
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_WX);
                    break;
                case REQUEST_CODE_SHORT_VIDEO:
                    mCleanShortVideo = true;
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_SHORT_VIDEO);
                    break;
                case REQUEST_CODE_RESIDUAL:
                    mCleanResidual = true;
                    break;
                case REQUEST_CODE_QQ:
                    mCleanQQ = true;
                    break;
                case REQUEST_CODE_CPU:
                    mCpuCoolDown = true;
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_CPU);
                    break;
                case REQUEST_CODE_BATTERY:
                    mPowerSaving = true;
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_BATTERY);
                    break;
                case REQUEST_CODE_NET:
                    mNetAccelerate = true;
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_NET);
                    break;
                case REQUEST_CODE_NOXIOUS:
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), 12);
                    break;
                case REQUEST_CODE_DEEP_CLEAN:
                    mDeepClean = true;
                    break;
                case REQUEST_CODE_FILE_MANAGER:
                    if (isBigFileDelete) {
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_BIG_FILE);
                    }
                    break;
                case REQUEST_CODE_BIG_FILE:
                    mCleanBigFile = true;
                    break;
                case REQUEST_CODE_RUBBISH:
                    if (showInterstitialAd)
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_RUBBISH);
                    mCleanRubbish = true;
                    // After a rubbish clean the result can chain into the memory or network
                    // screen, started with an empty source tag.
                    if (TO_FUN_MEMORY.equals(showAdType)) {
                        startMemoryForResult("", false);
                    } else if (TO_FUN_NET.equals(showAdType)) {
                        startNetworkOptimizationForResult("");
                    }

                    break;
                case REQUEST_CODE_MEMORY:
                    if (showInterstitialAd) {
                        mPresenter.setBestState(CleanManager.getInstance(mContext).getCleanTimePreferences().isBestRubbish(), CleanTimePreferences.TYPE_MEMORY);
                    }
                    mCleanMemory = true;

                    break;
                default:
                    break;
            }

            // Runs for every RESULT_OK, including unknown codes, so the bottom text reflects the
            // latest mCleanSize.
            updateBottomCleanBtnUI();
        }


    }


    /**
     * Same gate with code 10016. It opens BigFileCleanActivity (no result code) when not in best
     * state and either big-file bytes are known or that data is not yet initialised. Otherwise the
     * result screen opens with type 2206. For example: not best, size 0, data initialised → result
     * screen.
     */
    private void startBigFileClean() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.header_big_file, REQUEST_CODE_BIG_FILE, REQUEST_CODE_BIG_FILE);
            } else {
                showPermissionPromptDialog(10016);
            }
            return;
        }

        Analytics.onTag(getContext(), 101053);
        boolean isBestBigFile = CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestBigFile();
        long bigFileSize = CleanHelper.getBigFileData();
        if (!isBestBigFile && (bigFileSize > 0 || !CleanDataManager.getInstance().isInit(FileCleanType.TYPE_PHONE_BIG_FILE))) {
            Intent intent = new Intent(getContext(), BigFileCleanActivity.class);
            ActivityAnimHelper.startActivityWithAnim(getContext(), intent);
        } else {
            ARouter.getInstance()
                    .build(StringDecoder.decrypt(""))
                    .withString(StringDecoder.decrypt(""), TAG)
                    .withBoolean(StringDecoder.decrypt(""), true)
                    .withInt(StringDecoder.decrypt(""), 2206)
                    .greenChannel()
                    .navigation(getActivity(), REQUEST_CODE_BIG_FILE);
        }
    }

    /**
     * Denied permissions only trigger a request with code 10018; there is no auto-action fallback.
     * The result is REQUEST_CODE_SAME_IMAGE.
     */
    private void startSimilarPicture() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            showPermissionPromptDialog(10018);
            return;
        }

        Analytics.onTag(getContext(), 101054);
        Intent intent = new Intent(getContext(), SimilarImageActivity.class);
        intent.putExtra(StringDecoder.decrypt(""), true);
        ActivityAnimHelper.startActivityForResultWithAnim(getContext(), intent, REQUEST_CODE_SAME_IMAGE);
    }

    /**
     * Same simple gate with code 10017; the result comes back as REQUEST_CODE_ZIP_IMAGE.
     */
    private void startCompressPicture() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            showPermissionPromptDialog(10017);
            return;
        }

        Analytics.onTag(getContext(), 101058);
        Intent intent = new Intent(getContext(), CompressActivity.class);
        ActivityAnimHelper.startActivityForResultWithAnim(getContext(), intent, REQUEST_CODE_ZIP_IMAGE);
    }

    /**
     * Same gate as WeChat with code 10019. The screen gets a boolean extra and returns
     * REQUEST_CODE_APP_PACKAGE.
     */
    private void startApkClean() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.app_package_clean_title, REQUEST_CODE_APP_PACKAGE, REQUEST_CODE_APP_PACKAGE);
            } else {
                showPermissionPromptDialog(10019);
            }
            return;
        }

        Analytics.onTag(getContext(), 101055);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decrypt(""), true);
        intent.setClass(getContext(), ApkCleanActivity.class);
        ActivityAnimHelper.startActivityForResultWithAnim(getContext(), intent, REQUEST_CODE_APP_PACKAGE);

    }

    /**
     * Same gate with code 10020; returns REQUEST_CODE_PHONE_VIDEO.
     */
    private void startVideoClean() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.wx_clean_video_clean, REQUEST_CODE_PHONE_VIDEO, REQUEST_CODE_PHONE_VIDEO);
            } else {
                showPermissionPromptDialog(10020);
            }
            return;
        }

        Analytics.onTag(getContext(), 101012);
        Intent intent = new Intent(getContext(), VideoCleanActivity.class);
        intent.putExtra(StringDecoder.decrypt(""), true);
        ActivityAnimHelper.startActivityForResultWithAnim(getContext(), intent, REQUEST_CODE_PHONE_VIDEO);

    }

    /**
     * Same gate with code 10021; returns REQUEST_CODE_PHONE_AUDIO.
     */
    private void startAudioClean() {
        if (!PermissionUtils.checkPermissions(mContext, PermissionConstants.forcePermission)) {
            if (mPresenter.isShowPermissionApply()) {
                mPresenter.startActionAutoActivity(getActivity(), R.string.file_manager_voice, REQUEST_CODE_PHONE_AUDIO, REQUEST_CODE_PHONE_AUDIO);
            } else {
                showPermissionPromptDialog(10021);
            }
            return;
        }

        Analytics.onTag(getContext(), 101013);
        Intent intent = new Intent(getContext(), AudioCleanActivity.class);
        intent.putExtra(StringDecoder.decrypt(""), true);
        ActivityAnimHelper.startActivityForResultWithAnim(getContext(), intent, REQUEST_CODE_PHONE_AUDIO);

    }

    /**
     * 权限窗口
     *
     * @param type
     */
    private void showPermissionPromptDialog(int type) {
        // No dialog of its own: it cancels the ad timer and calls requestPermissions directly,
        // using the given type as the request code. Nothing happens when the fragment has no
        // activity.
        if (getActivity() == null) {
            return;
        }

        removeHomeTimingAd();
        requestPermissions(PermissionConstants.forcePermission, type);
    }


    /**
     * 点击后跳转清理页面的入口
     * 首页功能
     *
     * @param view
     */
    @OnClick({R.id.anim_bottom_img, R.id.img_clean_result, R.id.iv_rubbish_anim, R.id.tv_to_clean, R.id.big_file_clean_button, R.id.home_bottom_button, R.id.clean_big_file_layout, R.id.layout_similar_img_group, R.id.similar_header, R.id.layout_zip_img_group, R.id.zip_header})
    public void onViewClicked(View view) {
        // A fast repeated click or a missing context is ignored. Every click that passes cancels
        // the timing ad; the RxBus, resume or permission paths schedule it again.
        if (ClickUtils.isFastClick() || this.getContext() == null) {
            return;
        }

        removeHomeTimingAd();
        switch (view.getId()) {
            case R.id.anim_bottom_img:
            case R.id.img_clean_result:
            case R.id.iv_rubbish_anim:
                Analytics.onTag(getContext(), 101045);
                startTopBigBtnClean();
                break;
            case R.id.tv_to_clean:
                if (CleanHelper.isFastClick()) {
                    startTopBigBtnClean();
                }
                break;
            case R.id.big_file_clean_button:
            case R.id.clean_big_file_layout:
                startBigFileClean();
                break;
            case R.id.home_bottom_button:
                bottomCleanBtn();
                break;
            case R.id.layout_similar_img_group:
            case R.id.similar_header:
                startSimilarPicture();
                break;
            case R.id.layout_zip_img_group:
            case R.id.zip_header:
                startCompressPicture();
                break;

        }
    }

    /**
     * 首页大button入口
     */
    private void startTopBigBtnClean() {
        // In the best rubbish state without powerful acceleration, the powerful-acceleration
        // screen opens with a random value from getRandom(10, 20). That launch has no result code
        // and tag 101060. Otherwise rubbish cleaning opens with the home figure.
        boolean isBestRubbish = CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestRubbish();
        boolean isTurboRock = CleanManager.getInstance(getContext()).getCleanTimePreferences().isPowerfulAcceleration();
        if (isBestRubbish && !isTurboRock) {
            Analytics.onTag(getActivity(), 101060);
            ARouter.getInstance()
                    .build(StringDecoder.decrypt(""))
                    .withString(StringDecoder.decrypt(""), TAG)
                    .withInt(StringDecoder.decrypt(""), CleanTimePreferences.TYPE_POWERFUL_ACCELERATION)
                    .withBoolean(StringDecoder.decrypt(""), true)
                    .withInt(StringDecoder.decrypt(""), RandomUtils.getRandom(10, 20))
                    .greenChannel()
                    .navigation();
            return;
        }

        startRubbishForResult("", true, mRubbishSize);
    }

    /**
     * Message code of the timing ad. isUnShowHomeTimingAd holds scheduling while dialogs or ads
     * are up. isUnShowAd is passed to AdLoader and flipped by showHomeIntervalsAd and
     * removeHomeTimingAd.
     */
    public final int HANDLER_MAIN_TIMING_AD_CODE = 1000;
    public boolean mIsShowProtocol = false;
    public boolean isUnShowHomeTimingAd;
    public boolean isUnShowAd = false;
    //首页定时插屏广告
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MAIN_TIMING_AD_CODE:
                    Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                    isUnShowHomeTimingAd = false;
                    loadHomeIntervalsAd();
                    break;
            }
        }
    };

    /**
     * 开启首页定时插屏广告
     */
    public void showHomeIntervalsAd() {
        // Each call adds one delayed message without removing earlier ones; removeHomeTimingAd
        // removes them all at once.
        isUnShowAd = false;
        Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        if (mPresenter != null) {
            mHandler.sendEmptyMessageDelayed(HANDLER_MAIN_TIMING_AD_CODE, mPresenter.getHomeShowAdIntervals());
        }
    }

    /**
     * 移除首页定时插屏广告
     */
    public void removeHomeTimingAd() {
        // Removes every pending timing-ad message and sets isUnShowAd true.
        isUnShowAd = true;
        mHandler.removeMessages(HANDLER_MAIN_TIMING_AD_CODE);
    }

    /**
     * Called when the home tab is selected. It is guarded by homeHeader because the host may call
     * it before views are bound. The loading flag is cleared unless an ad is showing, then the
     * timer restarts.
     */
    public void fragmentSelect() {
        try {
            if (homeHeader != null){
                homeHeader.showMainNext(getActivity());
                isSelectHome = true;
                if (!isUnShowHomeTimingAd) {
                    mIsInterstitialAdLoading = false;
                }
                showHomeIntervalsAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when another tab is selected. Exceptions such as a null header before binding are
     * printed and swallowed.
     */
    public void fragmentUnSelect() {
        try {
            homeHeader.pauseShowMain();
            isSelectHome = false;
            removeHomeTimingAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks seven flags; deep clean, big file and similar images are not part of it, unlike the
     * bottom-button chain.
     */
    public boolean isToActionActivity() {
        return mCleanRubbish && mCleanMemory && mCleanWX && mCleanShortVideo && mNetAccelerate && mPowerSaving && mCpuCoolDown;
    }

    /**
     * Builds the guide item for the first feature in the order rubbish, memory, WeChat, short
     * video, network, battery, CPU that is neither done this session nor in its best state.
     * Returns null when the context is gone or every step is covered. Each item's event sends tag
     * 101059 and launches that feature.
     */
    public CleanMenuItem getMainToActionActivity() {
        if (getContext() == null) {
            return null;
        }
        CleanMenuItem item = new CleanMenuItem();
        HashMap<String, String> hashMap = new HashMap<>();
        if (!mCleanRubbish && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestRubbish()) {
            item.setIconId(R.drawable.acdb_cabtz);
            item.setLabel(getResources().getString(R.string.exit_action_guide_rebbish_title, FileSizeFormatter.formatFileSizeBy1024(mRubbishSize).toFullString()));
            item.setFunDescId(R.string.exit_action_guide_rebbish_desc);
            item.setFunNextTextId(R.string.home_label_clean_now);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startRubbishForResult(StringDecoder.decrypt(""), true, mRubbishSize);
            });
        } else if (!mCleanMemory && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestMemory()) {
            item.setIconId(R.drawable.acdb_cabva);
            item.setLabel(getResources().getString(R.string.exit_action_guide_memory_title, mPresenter.getMemorySize() + StringDecoder.decrypt("")));
            item.setFunDescId(R.string.exit_action_guide_memory_desc);
            item.setFunNextTextId(R.string.exit_action_guide_memory_btn);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startMemoryForResult(StringDecoder.decrypt(""), false);
            });
        } else if (!mCleanWX && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestWx()) {
            item.setIconId(R.drawable.acdb_cabvc);
            item.setLabel(getResources().getString(R.string.exit_action_guide_wx_title));
            item.setFunDescId(R.string.exit_action_guide_wx_desc);
            item.setFunNextTextId(R.string.home_label_clean_now);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startWXForResult(StringDecoder.decrypt(""));
            });
        } else if (!mCleanShortVideo && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isVideoClean()) {
            item.setIconId(R.drawable.acdb_cabvd);
            item.setLabel(getResources().getString(R.string.exit_action_guide_short_video_title));
            item.setFunDescId(R.string.exit_action_guide_short_video_desc);
            item.setFunNextTextId(R.string.home_label_clean_now);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startShortVideoForResult(StringDecoder.decrypt(""));
            });
        } else if (!mNetAccelerate && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestNet()) {
            item.setIconId(R.drawable.acdb_cabvb);
            item.setLabel(getResources().getString(R.string.exit_action_guide_net_title));
            item.setFunDescId(R.string.exit_action_guide_net_desc);
            item.setFunNextTextId(R.string.speed_up_now);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startNetworkOptimizationForResult(StringDecoder.decrypt(""));
            });
        } else if (!mPowerSaving && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestBattery()) {
            item.setIconId(R.drawable.acdb_cabve);
            item.setLabel(getResources().getString(R.string.exit_action_guide_battery_saver_title));
            item.setFunDescId(R.string.exit_action_guide_battery_saver_desc);
            item.setFunNextTextId(R.string.result_action_btn_battery_1);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startBatterySaverForResult(StringDecoder.decrypt(""), false);
            });
        } else if (!mCpuCoolDown && !CleanManager.getInstance(getContext()).getCleanTimePreferences().isBestCpu()) {
            item.setIconId(R.drawable.acdb_cabvf);
            item.setLabel(getResources().getString(R.string.exit_action_guide_cpu_title));
            item.setFunDescId(R.string.exit_action_guide_cpu_desc);
            item.setFunNextTextId(R.string.exit_action_guide_cpu_btn);
            item.setMenuEvent(view -> {
                hashMap.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                Log.e(TAG, StringDecoder.decrypt(""));
                Analytics.onTag(getActivity(), 101059, hashMap);
                startCpuCoolerForResult(StringDecoder.decrypt(""), false);
            });
        } else {
            return null;
        }
        return item;
    }

    public boolean mIsInterstitialAdLoading = false;

    /**
     * 加载首页定时插屏广告
     */
    private void loadHomeIntervalsAd() {
        // Skipped unless notAuditInHuaweiChannel is true, and while a load is in flight. A cached
        // ad is shown at once and nothing is rescheduled. Otherwise the load starts and the
        // listener keeps the flags in step.
        Log.e(StringDecoder.decrypt(""), String.valueOf(mIsInterstitialAdLoading));
        if (!ChannelUtil.notAuditInHuaweiChannel()) {
            return;
        }

        if (mIsInterstitialAdLoading) {
            return;
        }

        if (InterstitialLoader.isReady(getActivity(), mPresenter.getHomeInterstitialAd())) {
            InterstitialLoader.show(getActivity(), mPresenter.getHomeInterstitialAd());
            return;
        }

        mIsInterstitialAdLoading = true;

        // After an error or the end of a shown ad, the loading flag and hold are cleared and the
        // next interval is scheduled. While an ad shows, onShow holds further scheduling.
        AdLoader.loadInterstitialAd(getActivity(), mPresenter.getHomeInterstitialAd(), isUnShowAd, new AdLoader.InterstitialAdListener() {
            @Override
            public void onError() {
                mIsInterstitialAdLoading = false;
                isUnShowHomeTimingAd = false;
                showHomeIntervalsAd();

            }

            @Override
            public void onShow() {
                isUnShowHomeTimingAd = true;
            }

            @Override
            public void onShowEnd() {
                mIsInterstitialAdLoading = false;
                isUnShowHomeTimingAd = false;
                showHomeIntervalsAd();
            }
        });
    }

    /**
     * String events bound to DESTROY_VIEW reschedule the timing ad when the string is non-empty
     * and the interval check passes. The test is SHOW_HOME_TIMING_AD.endsWith(s), so s matches
     * when it equals the constant or any tail of it.
     */
    private void onOtherActivityResult() {
        RxBus.getDefault()
                .IoToUiObservable(String.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(s -> {
                    Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                    if (!TextUtils.isEmpty(s)) {
                        if (AdLoader.isShowAdByTime(mPresenter.getHomeShowAdIntervals())) {
                            if (SHOW_HOME_TIMING_AD.endsWith(s)) {
                                showHomeIntervalsAd();
                            }
                        }

                    }

                });
    }
}
