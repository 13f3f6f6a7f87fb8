/*
 * View contract for choosing a transparent, white or black background, marking a radio image as
 * selected and toggling whether the layout is enabled.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.widget.ImageView;

public interface BackgroundSelectView extends MvpView {
    void setTransparentSelect();

    void setWhiteSelect();

    void setBlackSelect();

    void setRadioSelect(ImageView imageView);

    void setLayoutDisable();

    void setLayoutEnable();
}
