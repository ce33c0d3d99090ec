/*
 * View contract that receives a single bean from a presenter, tagged with an int.
 */
package ixrazo.agriculturalsystem.presenter_view;

import ixrazo.agriculturalsystem.base.BaseView;

/**
 * 作用：这个接口用来返回 JavaBean 对象
 */

public interface EntityView<M> extends BaseView {
    void model(int i, M m);
}
