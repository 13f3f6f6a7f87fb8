/*
 * Fragment for the network boost screen that binds, through ButterKnife, two Lottie animations,
 * the layout root and a set of text views for speed, units and optimization details from the
 * network_boost layout. Its view and data hooks have empty bodies and initPresenter returns null,
 * so the fragment adds nothing beyond the inflated layout and its bound fields.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

/**
 * The network boost's screen: the check of the network, then what was optimized.
 */
public class NetworkBoostFragment extends BaseViewFragment<BaseFragmentPresenter, MvpView> {
    @BindView(R.id.lav_network_boost_anim)
    public LottieAnimationView mScanAnim;
    @BindView(R.id.lav_network_result_anim)
    public LottieAnimationView mBoostedAnim;
    @BindView(R.id.anim_text1)
    public View mAnimText1;
    @BindView(R.id.anim_text2)
    public View mAnimText2;
    @BindView(R.id.cur_speed_text)
    public TextView mCurSpeedText;
    @BindView(R.id.speed_unit)
    public TextView mSpeedUnit;
    @BindView(R.id.optimize_size_text)
    public TextView mOptimizeSize;
    @BindView(R.id.optimize_size)
    public TextView mOptimize;
    @BindView(R.id.cur_speed)
    public TextView mCurSpeed;
    @BindView(R.id.cur_speed_unit)
    public TextView mCurUnit;
    @BindView(R.id.optimize_desc1)
    public TextView mOptimizeDesc1;
    @BindView(R.id.optimize_desc2)
    public TextView mOptimizeDesc2;
    @BindView(R.id.view_layout)
    public RelativeLayout mLayout;
    @BindView(R.id.best_text)
    public TextView mBestText;

    @Override
    public int initLayoutId() {
        // Every @BindView id in this class must exist in this layout with a compatible type, or
        // binding fails.
        return R.layout.network_boost;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public BaseFragmentPresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }
}
