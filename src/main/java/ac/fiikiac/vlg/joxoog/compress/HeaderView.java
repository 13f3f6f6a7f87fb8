package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.allmaster.clean.R;

/**
 * The header of the app's screens: a left button, a title and a right text.
 */
public class HeaderView extends RelativeLayout {
    public TextView mLeft;
    public TextView mTitle;
    public TextView mRight;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header, this);
        mLeft = findViewById(R.id.header_left);
        mTitle = findViewById(R.id.header_title);
        mRight = findViewById(R.id.header_right);
    }

    public void showHeader(String title, OnClickListener listener) {
        mTitle.setText(title);
        mLeft.setOnClickListener(listener);
        mTitle.setOnClickListener(listener);
    }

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

    public void showRedRacket(@StringRes int title, @StringRes int right, OnClickListener listener) {
        showFileManager(title, listener);
        mTitle.setOnClickListener(listener);
        mRight.setText(right);
        mRight.setOnClickListener(listener);
    }

    public void showRightText(boolean show) {
        setRightVisibility(show ? VISIBLE : GONE);
    }
}
