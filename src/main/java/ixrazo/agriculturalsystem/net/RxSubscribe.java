/*
 * Base subscriber that can show a loading dialog when it starts and dismisses it on completion or
 * error. It forwards each item to _onNext and turns any failure into a message string for
 * _onError.
 */
package ixrazo.agriculturalsystem.net;

import android.content.Context;

import ixrazo.agriculturalsystem.view.RequestDialog;

import rx.Subscriber;

/**
 * 订阅者：可选的加载框，成功交给 _onNext，失败把提示交给 _onError
 */
public abstract class RxSubscribe<T> extends Subscriber<T> {

    private final Context context;
    private final boolean showDialog;

    public RxSubscribe(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            RequestDialog.showProgressDialog("数据加载中...", true, context);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        RequestDialog.dialogDismiss();
        if (e instanceof RxHelper.ServerException) {
            _onError(e.getMessage());
        } else {
            _onError("服务器异常,请稍后再试!");
        }
    }

    @Override
    public void onCompleted() {
        RequestDialog.dialogDismiss();
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
