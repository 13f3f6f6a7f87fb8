/*
 * Presenter base activity like BaseMvpActivity, with the same window setup, layout binding,
 * presenter wiring and away-time check, but built on the ads module's BaseActivity. It implements
 * RxLifecycle's LifecycleProvider itself by pushing an ActivityEvent into a BehaviorSubject from
 * each lifecycle callback. CREATE, START and RESUME are emitted after the super call, while PAUSE,
 * STOP and DESTROY are emitted before it, so streams bound to this activity end before it is torn
 * down.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.client.module.ads.ui.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;

/**
 * 可以监听view的生命周期
 */
public abstract class BaseRxActivity<P extends BasePresenter, V extends MvpView> extends BaseActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event, so a stream that subscribes late still learns
     * the current lifecycle state.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public Unbinder mBind;
    /**
     * Presenter层对象
     *
     * @see BasePresenter
     */
    public P mPresenter;

    public void spinWait22() {
        for (int i = 0; i < 22; i++) {
        }
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The returned transformer ends the upstream when the subject emits the given event, for
        // example bindUntilEvent(PAUSE) ends at the next pause.
        return com.trello.rxlifecycle4.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends a stream at the event opposite to the one current when it binds:
        // CREATE pairs with DESTROY, START with STOP, and RESUME with PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE follows super.onCreate but comes before initView and initData, so streams they
        // start can already be bound.
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        fitsSystemWindows();
        setStatusBarColor();
        //得到当前界面的布局文件id
        setContentView(initLayoutId());
        mBind = ButterKnife.bind(this);
        //初始化控件
        initView();
        //初始化Presenter
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attach(this);
            mPresenter.initData();
        }
        //初始化组件
        initData();

        SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            long now = System.currentTimeMillis();
            int awaySeconds = ConfigUtil.getInteger(this, StringDecryptor.decrypt(""), 2 * 60);
            // 离开超过配置的秒数后回到前台时打开ForegroundReturnActivity
            if ((now - SPUtils.getInstance().getLong(StringDecryptor.decrypt(""))) > (awaySeconds * 1000L)) {
                SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
                Intent intent = new Intent(BaseRxActivity.this, ForegroundReturnActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), true);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RESUME is emitted outside the try, so it still fires when the away-time check throws.
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        // PAUSE comes before super.onPause, so streams bound until pause are disposed while the
        // activity is still resumed.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
        SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // DESTROY is emitted first, so bound streams stop before the presenter is released and the
        // views are unbound.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();

        if (mPresenter != null) {
            //释放P层资源
            mPresenter.onPresenterDestroy();
            mPresenter.detach();
        }
        // As in the other base class, unbind assumes onCreate reached the ButterKnife bind step.
        mBind.unbind();
    }

    /**
     * Applies on API 20 and up only; the colour resource is resolved here and passed to
     * StatusBarColor.
     */
    public void setStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            lib.statusbar.StatusBarColor.setColor(this, getResources().getColor(color));
        }
    }

    public void spinWait18() {
        for (int i = 0; i < 18; i++) {
        }
    }

    /**
     * 获取P层对象
     *
     * @return 返回相应的P对象
     * @see BasePresenter
     */
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * 设置视图控件
     *
     * @return 返回布局文件ID
     */
    public abstract int initLayoutId();

    /**
     * 初始化视图控件
     * <b>日后操作控件均在这里完成</b>
     */
    public abstract void initView();

    /**
     * 初始化Presenter对象
     *
     * @return 返回相应的P对象
     * @see BasePresenter
     */
    public abstract P initPresenter();

    /**
     * 初始化其他的东西
     */
    public abstract void initData();

    /**
     * Pads the content frame's first child clear of system windows; this is skipped when the frame
     * has no child.
     */
    private void fitsSystemWindows() {
        ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
        View mContentChild = mContentView.getChildAt(0);

        if (mContentChild != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mContentChild.setFitsSystemWindows(true);
        }
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBarColor() {
        // Clears translucency, lays the content out under the status bar and makes the bar
        // transparent, on API 21 and up only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // 设置Activity的状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = window.getDecorView();
            //设置系统UI元素的可见性
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //需要设置这个flag才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void spinWait83() {
        for (int i = 0; i < 83; i++) {
        }
    }
}
