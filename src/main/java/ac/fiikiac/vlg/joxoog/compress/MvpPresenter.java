package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;

public interface MvpPresenter<T extends MvpView> {

    /**
     * Set or attach the view to this presenter
     */
    void attachView(T mvpView);

    void attachView(T mvpView, LifecycleProvider options);

    /**
     * Detach the view from this presenter
     */
    void detachView();
}
