package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

public interface MvpView {

    public default void onStartLoad() {}
    public default void onLoadSuccess() {}
        public default void onLoadError() {}

    public default void onHandleErrorCode(int errorCode, String msg) {}

    /**
     * 获取当前视图依附的Activity
     */
    Activity getActivity();
}
