/*
 * Gives every screen one setup order in onCreate: inflate the layout the subclass names, bind its
 * views, create the presenter and attach this screen to it, then call initView. initView can
 * therefore rely on both the bound views and the presenter.
 */
package ixrazo.agriculturalsystem.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ixrazo.agriculturalsystem.R;

/**
 * 所有页面的父类：设置布局、绑定控件、创建 presenter，然后 initView
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        // The cast requires every subclass to implement BaseView; otherwise onCreate throws
        // ClassCastException.
        presenter.attachView((BaseView) this);
        initView();
    }

    protected abstract int provideContentViewId();

    public abstract void initView();

    public abstract P createPresenter();

    public Context getContext() {
        return this;
    }

    /**
     * 标题栏：设置标题，左边按钮返回
     */
    public void setTitleContent(String title) {
        ((TextView) findViewById(R.id.center_title)).setText(title);
        // Only the left title button is wired here, and it just closes the current screen.
        findViewById(R.id.nav_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
