/*
 * View callbacks for adding one rubbish item and ending a refresh.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ResidualListView extends MvpView {

    void addData(RubbishItem rubbishItems);

    void refreshDataEnd();
}
