/*
 * View callback that receives permission states as a boolean array.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface PermissionView extends MvpView {

    void setPermissions(boolean[] permissions);

}
