/*
 * Gives fragments the same setup as screens, split over the fragment lifecycle. onCreateView
 * inflates the layout without attaching it to the container, binds views and attaches the
 * presenter. onViewCreated then calls initView once the view exists.
 */
package ixrazo.agriculturalsystem.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 所有 fragment 的父类：加载布局、绑定控件、创建 presenter，视图建好后 initView
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        // Subclasses must implement BaseView or this cast throws ClassCastException.
        presenter.attachView((BaseView) this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract int provideContentViewId();

    public abstract void initView();

    public abstract P createPresenter();
}
