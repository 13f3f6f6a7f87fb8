/*
 * This activity-side presenter base works like BaseFragmentPresenter. attach stores the view,
 * detach nulls it, and getProvider exposes the activity lifecycle for binding streams.
 * onPresenterDestroy, warmUpSpin and coolDownSpin are empty hooks for subclasses.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * Base of the activity presenters: holds the screen's lifecycle and the attached view.
 */
public abstract class BasePresenter<V> {
    public LifecycleProvider<ActivityEvent> mProvider;
    public V viewModel;

    public BasePresenter(LifecycleProvider<ActivityEvent> provider) {
        mProvider = provider;
    }

    public LifecycleProvider<ActivityEvent> getProvider() {
        return mProvider;
    }

    public void attach(V view) {
        viewModel = view;
    }

    public void detach() {
        viewModel = null;
    }

    public abstract void initData();

    public void onPresenterDestroy() {
    }

    public void warmUpSpin() {
    }

    public void coolDownSpin() {
    }
}
