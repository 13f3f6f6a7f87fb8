/*
 * Base view contract: load start, success and error callbacks, coded error handling, and access to
 * the host Activity.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

public interface MvpView {

    public void onStartLoad();
    public void onLoadSuccess();
        public void onLoadError();

    public void onHandleErrorCode(int errorCode, String msg);

    /**
     * 获取当前视图依附的Activity
     */
    Activity getActivity();
}
