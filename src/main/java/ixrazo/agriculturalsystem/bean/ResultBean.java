/*
 * Shared base of the result types here that carry code and msg; both have getters only.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 只有结果码和提示的返回
 */
public class ResultBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
