/*
 * Extends GongZhangDetailBean, so it can be passed anywhere that type is expected, such as
 * BillDetailActivity.show.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 合同预审单详情：公章单的字段加上甲方、乙方
 */
public class HeTongDetailBean extends GongZhangDetailBean {

    private String contractA;
    private String contractB;

    public String getContractA() {
        return contractA;
    }

    public String getContractB() {
        return contractB;
    }
}
