/*
 * View contract for the clean summary list: adapter data, its own button state type, and the
 * string keys of entries that were removed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.HashSet;
import java.util.List;

public interface CleanShowView extends MvpView {

    void setAdapterDataShow(List<CleanShowItem> cleanShowItems);

    void setShowButtonView(CleanShowButtonState cleanShowButtonState);

    void removeSucessUpdate(HashSet<String> removePos);
}
