package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

public interface MvpView {
    /**
     * 获取当前视图依附的Activity
     */
    Activity getActivity();
}
