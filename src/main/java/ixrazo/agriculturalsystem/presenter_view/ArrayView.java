/*
 * View contract through which a presenter returns a list of beans with a load type.
 */
package ixrazo.agriculturalsystem.presenter_view;

import java.util.List;

import ixrazo.agriculturalsystem.base.BaseView;

/**
 * 作用：这个接口用来返回 JavaBean 数组 
 */

public interface ArrayView<M> extends BaseView {
    void addNews(List<M> list, int loadType);
}
