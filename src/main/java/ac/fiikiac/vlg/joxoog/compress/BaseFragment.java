/*
 * Inflates the layout without attaching it to the container, binds views with ButterKnife and
 * keeps the Unbinder. After the view exists, it runs initView, creates and attaches the presenter,
 * then runs initData. onDestroyView detaches the presenter and unbinds the views. mContext is set
 * on attach and is not cleared.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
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
 * Base of the app's fragments: lays out getLayoutId(), binds its views, then initView, the presenter and initData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    public Context mContext;
    public View mView;
    public P mPresenter;
    public Unbinder mBind;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P initPresenter();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        mBind = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The presenter is created after initView, so initView must not use mPresenter; initData
        // can.
        mPresenter = initPresenter();
        if (mPresenter != null) {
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
        // Runs after detach and clears the bound view fields; reading them afterwards gives null.
        mBind.unbind();
    }

    /**
     * These load and error hooks are empty and are meant for subclasses to override.
     */
    public void onStartLoad() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError() {
    }

    public void onHandleErrorCode(int errorCode, String msg) {
    }
}
