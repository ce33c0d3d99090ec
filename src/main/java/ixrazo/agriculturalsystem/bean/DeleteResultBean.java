/*
 * The detail screens toast data and close only when code is 1.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 删除的结果，data 为提示
 */
public class DeleteResultBean extends ResultBean {

    private String data;

    public String getData() {
        return data;
    }
}
