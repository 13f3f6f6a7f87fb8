/*
 * View callback that receives a maximum and a minimum used size, already formatted as strings for
 * display.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface AppInfosView extends MvpView {
    void setAppInfosData(String maxSizeUsed, String minSizeUsed);
}
