/*
 * An activity laid out from auto_clean whose only wiring is the close button. The clean animation
 * layout stays visible until setData is called. setData then swaps in the result layout with the
 * count of apps. The screen has no presenter, so setData must be called by whatever holds it as an
 * AutoCleanView.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import java.util.ArrayList;

/**
 * The automatic clean's screen: the clean running, then how many apps it went through; the cross closes it.
 */
public class AutoCleanFragment extends BaseMvpActivity<BasePresenter, AutoCleanView> implements AutoCleanView {
    @BindView(R.id.img_auto_close)
    public ImageView mCloseImage;
    @BindView(R.id.fr_auto_ad)
    public FrameLayout mTopAdLayout;
    @BindView(R.id.ll_auto_clean)
    public LinearLayout mCleanLayout;
    @BindView(R.id.lav_auto_clean)
    public LottieAnimationView mCleanLav;
    @BindView(R.id.rnt_auto_num)
    public RubbishSizeView mCleanNumView;
    @BindView(R.id.ll_auto_result)
    public LinearLayout mResultLayout;
    @BindView(R.id.tv_auto_speed_result)
    public TextView mAutoSpeedResultView;

    @Override
    public int initLayoutId() {
        return R.layout.auto_clean;
    }

    @Override
    public void initView() {
        mCloseImage.setOnClickListener(v -> finish());
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public Activity getActivity() {
        // Returns itself so that callers working through AutoCleanView get the Activity.
        return this;
    }

    @Override
    public void setData(ArrayList<AppInfo> appInfoList) {
        // The count appears twice: as the big number and inside the auto_clean_result format
        // string. For example, 3 apps show "3" and the sentence formatted with 3.
        mCleanNumView.setText(String.valueOf(appInfoList.size()));
        // The swap from the running layout to the result layout goes one way; nothing here
        // switches it back.
        mCleanLayout.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.VISIBLE);
        mAutoSpeedResultView.setText(getString(R.string.auto_clean_result, appInfoList.size()));
    }
}
