package ixrazo.agriculturalsystem.presenter_view;

import java.util.List;

import ixrazo.agriculturalsystem.base.BaseView;

/**
 * 作用：这个接口用来 返回 JavaBean 对象数组 及 JavaBean 对象
 */
public interface ArrayObjectView<M> extends BaseView {
    /**
     * requestType tells which request answered; implementers cast result to its reply type.
     */
    void addNewData(List<M> list, int currentPage, M result, int requestType);
}
