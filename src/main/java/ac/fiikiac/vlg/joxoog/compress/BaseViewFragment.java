/*
 * Differs from BaseFragment in three ways: initView receives the inflated root, the presenter is a
 * BaseFragmentPresenter, and no Context or root-view field is kept. The order is the same: inflate
 * without attaching, bind, initView, create and attach the presenter, then initData. onDestroyView
 * detaches the presenter and unbinds the views.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Base of the fragments that are the view of a fragment presenter: lays out initLayoutId(), binds its views,
 * then initView, the presenter and initData.
 */
public abstract class BaseViewFragment<P extends BaseFragmentPresenter, V extends MvpView> extends RxFragment {
    public P mPresenter;
    public Unbinder mBind;

    public abstract int initLayoutId();

    public abstract void initView(View rootView);

    public abstract P initPresenter();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(initLayoutId(), container, false);
        mBind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The presenter is created after initView, so initView must not use mPresenter.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The fragment passes itself as the view, and V is not checked here. The subclass must
            // therefore implement the view type its presenter calls.
            mPresenter.attach(this);
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        // mBind was set in onCreateView, which runs before any onDestroyView, so it is set here.
        mBind.unbind();
    }

    public void onStartLoad() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError() {
    }

    public void onHandleErrorCode(int errorCode, String msg) {
    }
}
