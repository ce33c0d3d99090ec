/*
 * Response whose data is a single path string.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 签名图片的路径
 */
public class PicResult extends ResultBean {

    private String data;

    public String getData() {
        return data;
    }
}
