package ac.fiikiac.vlg.joxoog.compress;

import h.x.a.b;

public interface MvpPresenter<T extends MvpView> {

    /**
     * Set or attach the view to this presenter
     */
    void attachView(T mvpView);

    void attachView(T mvpView, b options);

    /**
     * Detach the view from this presenter
     */
    void detachView();
}
