/*
 * A RelativeLayout that inflates the shared header layout and offers a set-up method per kind of
 * screen: a title with a back action, the file manager, a title with right text, and the main
 * tabs. The listener form of showMain swaps mRight from the inflated header_right to a Lottie
 * view, so later calls to setRightVisibility, isRightVisibility and the pause and resume methods
 * act on that animation instead.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;

import com.allmaster.clean.R;

/**
 * The header of the app's screens: a left button, a title and a right text.
 */
public class HeaderView extends RelativeLayout {
    public TextView mLeft;
    public TextView mTitle;
    public View mRight;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this header as root attaches the layout's children to it, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_header, this);
        mLeft = findViewById(R.id.header_left);
        mTitle = findViewById(R.id.header_title);
        mRight = findViewById(R.id.header_right);
    }

    /**
     * Title and left button share one listener, which must tell them apart by the view it
     * receives.
     */
    public void showHeader(String title, OnClickListener listener) {
        mTitle.setText(title);
        mLeft.setOnClickListener(listener);
        mTitle.setOnClickListener(listener);
    }

    /**
     * Unlike showHeader, only the left button gets the listener here; the title stays unclickable.
     */
    public void showFileManager(@StringRes int title, OnClickListener listener) {
        mTitle.setText(title);
        mLeft.setOnClickListener(listener);
    }

    public void setRightVisibility(int visibility) {
        mRight.setVisibility(visibility);
    }

    public void showHeader(@StringRes int title, OnClickListener listener) {
        showHeader(getContext().getString(title), listener);
    }

    /**
     * Casts mRight to TextView, so it must run while mRight is still header_right; title, left
     * button and right text all share one listener.
     */
    public void showRedPacket(@StringRes int title, @StringRes int right, OnClickListener listener) {
        showFileManager(title, listener);
        mTitle.setOnClickListener(listener);
        ((TextView) mRight).setText(right);
        mRight.setOnClickListener(listener);
    }

    public void showRightText(boolean show) {
        setRightVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The main tabs' header: the title only, no back button.
     */
    public void showMain(@StringRes int title) {
        mTitle.setText(title);
        // Hides the back button only; the right view keeps its current visibility.
        mLeft.setVisibility(GONE);
    }

    /**
     * The home tab's header: the left button opens the settings; on the right the entry of the home page's
     * other content (lottie_animation_view1) and the permission repair entry (lottie_animation_view2),
     * which is this header's right view from now on.
     */
    public void showMain(@StringRes int title, OnClickListener listener) {
        // The original right view is hidden before mRight is reassigned; from here on mRight stays
        // lottie_animation_view2.
        mTitle.setText(title);
        mLeft.setText(R.string.settings);
        mLeft.setOnClickListener(listener);
        mRight.setVisibility(GONE);
        mPageEntry = findViewById(R.id.lottie_animation_view1);
        mRight = findViewById(R.id.lottie_animation_view2);
        mPageEntry.setVisibility(VISIBLE);
        mRight.setVisibility(VISIBLE);
        mPageEntry.setOnClickListener(listener);
        mRight.setOnClickListener(listener);
    }

    /**
     * Set only by the listener form of showMain; when non-null, mRight is a LottieAnimationView.
     */
    public LottieAnimationView mPageEntry;

    public TextView getHeaderTitle() {
        return mTitle;
    }

    /**
     * The kind of content the home page's entry opens: the config server brings none.
     */
    public String getHomePageType(Activity activity) {
        // Always returns an empty string; the activity is not used.
        return "";
    }

    public boolean isRightVisibility() {
        return mRight.getVisibility() == VISIBLE;
    }

    /**
     * The home tab is left: its entries stop animating.
     */
    public void pauseShowMain() {
        // The null check skips headers never set up as the home tab, where mRight is not a Lottie
        // view and the cast would fail.
        if (mPageEntry != null) {
            mPageEntry.pauseAnimation();
            ((LottieAnimationView) mRight).pauseAnimation();
        }
    }

    /**
     * Back on the home tab: its entries go on animating.
     */
    public void showMainNext(Activity activity) {
        if (mPageEntry != null) {
            mPageEntry.resumeAnimation();
            ((LottieAnimationView) mRight).resumeAnimation();
        }
    }
}
