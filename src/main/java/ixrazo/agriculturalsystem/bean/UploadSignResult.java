/*
 * Result type with just code and msg, the same shape as ResultBean.
 */
package ixrazo.agriculturalsystem.bean;

public class UploadSignResult extends ResultBean {
}
