/*
 * The result page shown after a cleaning screen, with a title, an icon and a result text. The
 * title, the icon and a showAction flag come from the arguments. The back click from the header
 * and from the action layout both go to the host's backButton(true). isCanBack lets the host
 * decide whether a back press may leave, or whether the action layout should be shown first.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;


import com.allmaster.clean.R;

/**
 * The result page of a cleaning screen: its title, its icon and the result text.
 * With showAction, the first back shows the action layout instead of leaving.
 */
public class ResultFragment extends BaseFragment {
    public static final String TAG = ResultFragment.class.getSimpleName();
    public static final String KEY_TITLE = "title";
    public static final String KEY_ICON = "icon";
    public static final String KEY_SHOW_ACTION = "show_action";

    public int mActivityTypeCode;
    /**
     * Kept so that text set before the view exists is applied later in initView.
     */
    public String mResultText = "";
    public TextView mResultView;
    public View mActionLayout;

    /**
     * Only showAction is read here: the screens here pass false for each flag.
     */
    public static ResultFragment newInstance(@StringRes int title, @DrawableRes int icon, boolean isBestState,
                                             boolean showNews, boolean showAd, boolean showAction) {
        ResultFragment fragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE, title);
        bundle.putInt(KEY_ICON, icon);
        bundle.putBoolean(KEY_SHOW_ACTION, showAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setActivityTypeCode(int activityTypeCode) {
        mActivityTypeCode = activityTypeCode;
    }

    public void setResultText(String resultText) {
        mResultText = resultText;
        // Before initView, mResultView is null, so the text is only stored here and shown by
        // initView.
        if (mResultView != null) {
            mResultView.setText(resultText);
        }
    }

    /**
     * True when showAction is false, or when the action layout is already visible. For example,
     * with showAction true and the layout hidden this is false, so the caller can show the layout
     * instead of leaving.
     */
    public boolean isCanBack() {
        return !getArguments().getBoolean(KEY_SHOW_ACTION)
                || (mActionLayout != null && mActionLayout.getVisibility() == View.VISIBLE);
    }

    public void showActionLayout() {
        // mActionLayout is assigned in initView, so call this only after the view is created.
        mActionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.clean_result_page;
    }

    @Override
    public void initView() {
        // The host activity must be a BaseActivity, or this cast fails on click.
        View.OnClickListener back = v -> ((BaseActivity) getActivity()).backButton(true);
        ((HeaderView) mView.findViewById(R.id.header_view)).showHeader(getArguments().getInt(KEY_TITLE), back);
        ((ImageView) mView.findViewById(R.id.iv_result)).setImageResource(getArguments().getInt(KEY_ICON));
        mResultView = mView.findViewById(R.id.tv_result);
        mResultView.setText(mResultText);
        mActionLayout = mView.findViewById(R.id.tv_result_done);
        mActionLayout.setOnClickListener(back);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }
}
