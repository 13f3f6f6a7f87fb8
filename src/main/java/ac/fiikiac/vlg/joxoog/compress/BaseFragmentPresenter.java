/*
 * attach stores the view and detach nulls it, so code that runs after detach sees a null
 * viewModel. The fragment lifecycle provider lets subclasses bind their streams to fragment
 * events.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

/**
 * Base of the fragment presenters: holds the fragment's lifecycle and the attached view.
 */
public abstract class BaseFragmentPresenter<V> {
    public LifecycleProvider<FragmentEvent> mProvider;
    public V viewModel;

    public BaseFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        mProvider = provider;
    }

    public void attach(V view) {
        viewModel = view;
    }

    public void detach() {
        viewModel = null;
    }

    public abstract void initData();
}
