/*
 * Contract for a view that exposes its ad layouts, toggles ad visibility and closes its dialog.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.ViewGroup;

public interface AdContainer  extends MvpView{

    ViewGroup getAdLayout();

    ViewGroup getAdContentLayout();

    void setAdVisibility(boolean onResume);

    void closeDialog();

}
