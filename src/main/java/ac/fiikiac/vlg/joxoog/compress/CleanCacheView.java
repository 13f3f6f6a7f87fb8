/*
 * View contract for the cache clean list: adapter data, button bar state, and the string keys of
 * entries that were removed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.HashSet;
import java.util.List;

public interface CleanCacheView extends MvpView {
    void setAdapterData(List<CleanCacheItem> cleanCacheItems);

    void setShowButtonView(ButtonBar CheckedButtonBar);

    void removeSucessUpdate(HashSet<String> removePos);

}
