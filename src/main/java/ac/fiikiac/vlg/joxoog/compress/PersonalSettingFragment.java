package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.allmaster.clean.R;

import h.a.a.g_2;
import com.alibaba.android.arouter.launcher.ARouter;
import h.p.a.a.c.b.d;
import h.p.a.a.c.b.f_2;

public class PersonalSettingFragment extends BaseFragment {

    public String TAG = PersonalSettingFragment.class.getSimpleName();


    /**
     * 主标题栏
     */
    @BindView(R.id.personal_header)
    public HeaderView personalHeader;

    /**
     * 个人中心-个性设置
     */
    @BindView(R.id.personal_set)
    public LinearLayout personalSet;

    /**
     * 个人中心-意见反馈
     */
    @BindView(R.id.personal_feedback)
    public LinearLayout personalFeedback;

    /**
     * 个人中心-关于我们
     */
    @BindView(R.id.personal_about)
    public LinearLayout personalAbout;


    @BindView(R.id.iv_set)
    public ImageView ivSet;
    @BindView(R.id.iv_feedback) public ImageView ivFeedback;
    @BindView(R.id.iv_about) public ImageView ivAbout;

    public g_2 mDialog;

    @BindView(R.id.banner_layout)
    public ViewGroup mBannerLayout;

    public static PersonalSettingFragment newInstance() {
        PersonalSettingFragment fragment = new PersonalSettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acl_zaawf;
    }

    @Override
    public void initData() {
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        personalHeader.showMain(R.string.personal_setting);
        personalHeader.getHeaderTitle().setTextColor(getResources().getColor(R.color.color_333333));
    }


    @OnClick(value = {R.id.personal_set,R.id.personal_feedback,R.id.personal_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_set:
                startPersonalSettingActivity();
                break;
            case R.id.personal_feedback:
                feedback();
                break;
            case R.id.personal_about:
                startAboutUsActivity();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void fragmentSelect() {
        FragmentActivity activity = getActivity();
        if(activity == null){
            return;
        }
        float width = DeviceUtils.getScreenWidth(activity);
        f_2.a bannerLoader = new f_2.a();
        bannerLoader.a(getActivity(), StringCipher.decrypt(""), width, 0f, 10, new d.a() {
            @Override
            public void onLoaded(View adView) {
                if(mBannerLayout == null){
                    return;
                }
                mBannerLayout.removeAllViews();
                if(adView.getParent() != null){
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                mBannerLayout.addView(adView);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.LogI(StringCipher.decrypt(""),StringCipher.decrypt("")+msg);
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onClosed() {
                if(mBannerLayout != null){
                    mBannerLayout.removeAllViews();
                }
            }
        });

    }


    private void startPersonalSettingActivity() {

        ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .greenChannel()
                .navigation();
        ActivityAnimHelper.startOverridePendingTransition(getActivity());
    }

    private void feedback() {

        ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .greenChannel()
                .navigation();
        ActivityAnimHelper.startOverridePendingTransition(getActivity());
    }


    private void startAboutUsActivity() {
        ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .greenChannel()
                .navigation();
        ActivityAnimHelper.startOverridePendingTransition(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loopSeventeenTimes() {
        for (int i = 0; i < 17; i++) {
        }
    }

    public void loopFourteenTimes() {
        for (int i = 0; i < 14; i++) {
        }
    }

    public void loopSeventyTimes() {
        for (int i = 0; i < 70; i++) {
        }
    }
}
