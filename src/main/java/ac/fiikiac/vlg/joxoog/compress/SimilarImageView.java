/*
 * View contract for showing grouped similar pictures and reading back the current groups.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface SimilarImageView extends MvpView {

    void refreshSameImg(long filesSize, List<PictureItem> mSimilarPictureBeans);

    List<PictureItem> getSimilarList();

}
