/*
 * View callbacks through which file cleaning reports its sizes, including the big-file and
 * same-image lists along with their total sizes.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface CleanFilesView extends MvpView {

    void refreshWXClean(long size);

    void refreshVideo();

    void refreshVoice();

    void refreshBigFile(long size, List<FileInfo> fileInfos);

    void refreshSameImg(long size, List<PictureItem> pics);

}
