/*
 * View contract for an ad dialog: toggle ad visibility, expose its containers, close.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.ViewGroup;

public interface AdDialogContract extends MvpView {
    void setAdVisibility(boolean visible);
    ViewGroup getAdContentLayout();
    ViewGroup getAdLayout();
    void closeDialog();
}
