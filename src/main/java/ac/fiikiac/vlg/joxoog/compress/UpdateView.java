/*
 * MVP view for an update list: it receives list items, a button bar to show, and a set of paths to
 * remove.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.HashSet;
import java.util.List;

public interface UpdateView extends MvpView {

    void setAdapterData(List<UpdateItem> itemList);

    void setShowButtonView(ButtonBar buttonBar);

    void removeSucessUpdate(HashSet<String> removeUpdatePathSet);

}
