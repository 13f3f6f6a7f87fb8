/*
 * View contract for the app clean list: adapter data, button bar state, and the string keys of
 * entries that were removed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.HashSet;
import java.util.List;

public interface CleanAppView extends MvpView {

    void setAdapterData(List<CleanAppItem> cleanAppItems);

    void setShowButtonView(ButtonBar buttonBarUnChecked);

    void removeSucessUpdate(HashSet<String> removePos);

}
