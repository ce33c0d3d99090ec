/*
 * View contract that receives only an int status from a presenter through success.
 */
package ixrazo.agriculturalsystem.presenter_view;

import ixrazo.agriculturalsystem.base.BaseView;

/**
 * 作用：这个接口用来 当我们请求而不需要得到json返回内容 的时候 用来返回请求结果状态
 */

public interface StateView extends BaseView {
    void success(int i);
}
