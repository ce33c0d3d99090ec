package ixrazo.agriculturalsystem.base;

/**
 * mvp 中所有 view 的父接口
 */
public interface BaseView {
}
