package ixrazo.agriculturalsystem.presenter_view;

import java.util.List;

import ixrazo.agriculturalsystem.base.BaseView;

/**
 * 作用：这个接口用来 返回 JavaBean 对象数组 及 JavaBean 对象
 */
public interface ArrayObjectView<M> extends BaseView {
    /**
     * Implementers here act only when i2 is 0 and cast m to their own result type.
     */
    void addNewData(List<M> list, int i, M m,int i2);
}
