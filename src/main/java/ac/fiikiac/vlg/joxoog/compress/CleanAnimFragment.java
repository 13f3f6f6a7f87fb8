package ac.fiikiac.vlg.joxoog.compress;

import app.client.module.ads.ui.BaseActivity;

import android.widget.Toast;

import com.allmaster.clean.R;

public abstract class CleanAnimFragment extends BaseFragment {
    public boolean mIsDestroy = false;

    public boolean mIsBestState = false;
    public String mParentName;
    public boolean mCanBack = true;

    @Override
    public void initView(){
        mView.setOnClickListener(v -> {
        });
        mParentName = getArguments().getString(StringCipher.decrypt(""));
        if (getActivity() != null && !getActivity().isFinishing()
                && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).preLoadCleanEndAd();
        }
    }

    public boolean onBackPressed() {
        if (!mCanBack){
            Toast.makeText(getContext(), R.string.clean_anim_back_tip, Toast.LENGTH_SHORT).show();
        }
        return mCanBack;
    }

    public final void startAnim() {
        mCanBack = false;
        if (getActivity() != null && !getActivity().isFinishing()
                && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).loadCleanEndAd();
        }
    }

    public void showResult(boolean isGoodState) {
        getArguments().getString(StringCipher.decrypt(""));
        CleanResultActivity activity = (CleanResultActivity)getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showResultFragment(activity.getNewsResultLabel(isGoodState));
            onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsDestroy = true;
    }

    /**
     * 展示清理结束广告
     */
    public final void postDisplayAd() {
        if (getActivity() != null
                && !getActivity().isFinishing()
                && getActivity() instanceof CleanResultActivity) {

            ((CleanResultActivity) getActivity()).showCleanEndAd(((CleanResultActivity) getActivity()).getNewsResultLabel(mIsBestState));
        }
    }

    public void idleLoop14() {
        for (int i = 0; i < 14; i++) {}
    }

    public void idleLoop38() {
        for (int i = 0; i < 38; i++) {}
    }
}
