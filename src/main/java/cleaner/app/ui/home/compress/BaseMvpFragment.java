/*
 * Base of fragments that act as the MvpView of their presenter; the loading and error callbacks do
 * nothing unless a subclass overrides them.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseFragment;
import ac.fiikiac.vlg.joxoog.compress.BasePresenter;
import ac.fiikiac.vlg.joxoog.compress.MvpView;

/**
 * Base of the fragments that are the view of their presenter.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment<P> implements MvpView {
    /**
     * Set per instance from the runtime class, so each subclass gets its own simple name.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * Whether the fragment is laid out on a dark background.
     */
    public boolean isDarkMode() {
        return false;
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onHandleErrorCode(int errorCode, String msg) {
    }
}
