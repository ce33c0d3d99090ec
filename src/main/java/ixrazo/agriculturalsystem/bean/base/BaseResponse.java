/*
 * Generic envelope unwrapped by RxHelper.handleResult, which passes data on only when code equals
 * 1 and otherwise raises msg as an error.
 */
package ixrazo.agriculturalsystem.bean.base;

/**
 * 接口返回的统一格式：code 为 1 表示成功，data 为数据，msg 为提示
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
