/*
 * Holds the attached view and builds a Retrofit client for the API interface against the fixed
 * server address, using Gson conversion and RxJava call adapters.
 */
package ixrazo.agriculturalsystem.base;

import ixrazo.agriculturalsystem.api.API;
import ixrazo.agriculturalsystem.api.UriUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * mvp 中所有 presenter 的父类：持有 view 和 Retrofit 接口
 */
public class BasePresenter<V extends BaseView> {

    public V view;
    protected API apiStores;

    public void attachView(V view) {
        this.view = view;
        // The client is built inside attachView, so apiStores stays null until a view has been
        // attached.
        apiStores = new Retrofit.Builder()
                .baseUrl(UriUtils.API_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(API.class);
    }
}
