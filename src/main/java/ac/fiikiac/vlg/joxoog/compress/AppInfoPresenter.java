/*
 * Presenter for the installed-apps screen. It loads the app list through the shared
 * CategoryManager singleton and hands it to the view. It also listens on RxBus for AppStateEvent
 * messages and removes the matching app from the view by package name. Both subscriptions are
 * bound to the activity's DESTROY event, so they are disposed together with the activity.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class AppInfoPresenter extends BasePresenter<InstalledAppsView> {
    public CategoryManager mCategoryManager;

    public AppInfoPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        mCategoryManager = CategoryManager.getInstance();
        // The subscription starts in the constructor, so removal events arrive from the moment the
        // presenter exists, even before initInstalledAppInfo runs.
        subscribeCleanEvent();
    }

    /**
     * The query runs on the io scheduler and the result is delivered on the Android main thread,
     * so setData always updates the view on the UI thread.
     */
    public void initInstalledAppInfo() {
        //获取已安装应用的信息
        mCategoryManager.getInstalledAppInfoUsingObservable()
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<AppInfo>>() {
                    @Override
                    public void accept(ArrayList<AppInfo> appInfos) throws Exception {
                        viewModel.setData(appInfos);
                    }
                });
    }

    private void subscribeCleanEvent() {
        RxBus.getDefault().IoToUiObservable(AppStateEvent.class)
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<AppStateEvent>() {
            @Override
            public void accept(AppStateEvent cleanEvent) throws Exception {
                // Only events whose state equals the string returned by StringCipher.decrypt
                // remove an item; every other event is ignored.
                if (cleanEvent.getState().equals(StringCipher.decrypt(""))) {
                    //按包名移除对应的应用
                    viewModel.removeItem(cleanEvent.getPackageName());
                }

            }
        });
    }

    public void spinIdle46() {
        for (int i = 0; i < 46; i++) {
        }
    }

    @Override
    public void warmUpSpin() {
        for (int i = 0; i < 44; i++) {
        }
    }

    public void spinIdle25() {
        for (int i = 0; i < 25; i++) {
        }
    }

    public void spinIdle6() {
        for (int i = 0; i < 6; i++) {
        }
    }

    @Override
    public void coolDownSpin() {
        for (int i = 0; i < 59; i++) {
        }
    }

    public void spinIdle52() {
        for (int i = 0; i < 52; i++) {
        }
    }

    @Override
    public void initData() {

    }


}
