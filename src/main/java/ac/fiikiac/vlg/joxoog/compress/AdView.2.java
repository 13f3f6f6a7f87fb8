package ac.fiikiac.vlg.joxoog.compress;

import android.view.ViewGroup;

public interface AdView extends MvpView {

    ViewGroup getAdLayout();

    ViewGroup getAdContentLayout();

    void setAdVisibility(boolean visible);

    void closeDialog();

}
