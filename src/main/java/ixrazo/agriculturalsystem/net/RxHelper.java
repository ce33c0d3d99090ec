/*
 * Supplies a reusable transformer that turns a stream of envelopes into a stream of their data. It
 * fails with ServerException when the code is not 1. It moves the work onto the io scheduler and
 * delivers results on the Android main thread. RxSubscribe tells this exception apart from other
 * failures so that it can show the server's own message.
 */
package ixrazo.agriculturalsystem.net;

import ixrazo.agriculturalsystem.bean.base.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 处理接口返回：code 为 1 时取出 data，否则以 msg 报错；请求在 io 线程，结果回到主线程
 */
public class RxHelper {

    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.getCode() == 1) {
                            return Observable.just(response.getData());
                        }
                        // Any code other than 1, including a code left at its default 0, ends the
                        // stream here with msg as the error text.
                        return Observable.error(new ServerException(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 服务器返回的失败提示
     */
    public static class ServerException extends RuntimeException {
        public ServerException(String msg) {
            super(msg);
        }
    }
}
