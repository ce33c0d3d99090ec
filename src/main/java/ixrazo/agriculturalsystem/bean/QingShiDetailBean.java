package ixrazo.agriculturalsystem.bean;

/**
 * 请示单详情，字段与公章单相同
 */
public class QingShiDetailBean extends GongZhangDetailBean {
}
