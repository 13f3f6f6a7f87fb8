/*
 * Contract a screen implements so a presenter can reach, show or hide its ad containers and close
 * its dialog.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.ViewGroup;

public interface AdView extends MvpView {

    /**
     * @Descrition Ad Layout View
     */
    ViewGroup getAdLayout();
    
    void setAdVisibility(boolean status);

    ViewGroup getAdContentLayout();

    void closeDialog();
}
