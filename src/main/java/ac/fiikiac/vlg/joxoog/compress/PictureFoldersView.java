/*
 * View contract that receives the picture folder list for its adapter.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public interface PictureFoldersView extends MvpView {
    void setPictureFoldersAdapterData(ArrayList<PictureFolder> list);
}
