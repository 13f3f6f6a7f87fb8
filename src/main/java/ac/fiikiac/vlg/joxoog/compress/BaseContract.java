/*
 * Empty presenter and view marker interfaces; the view side inherits MvpView's loading and error
 * callbacks.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface BaseContract {


    interface IPresenter {
    }

    interface IView extends MvpView{

    }
}
