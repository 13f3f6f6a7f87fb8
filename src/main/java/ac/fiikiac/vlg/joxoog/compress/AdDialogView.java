/*
 * Declares what a presenter can call on an ad dialog: set its title, close it, toggle the ad,
 * reach its layouts, and add or remove views.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.view.ViewGroup;

public interface AdDialogView extends MvpView {

    void setDialogTitleTextViewValue(String str);

    void closeDialog();

    void setAdVisibility(boolean isVisibility);

    ViewGroup getAdLayout();

    ViewGroup getAdContentLayout();



    void addView(View view);
    void removeView(View view);
}
