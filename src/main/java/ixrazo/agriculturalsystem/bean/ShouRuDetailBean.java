/*
 * Extends GongZhangDetailBean, so code that takes that type can show its common fields; the two
 * extra fields are strings.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 收入申报单详情：公章单的字段加上收据号、存款账户
 */
public class ShouRuDetailBean extends GongZhangDetailBean {

    private String otherBill;
    private String bank_name;

    public String getOtherBill() {
        return otherBill;
    }

    public String getBank_name() {
        return bank_name;
    }
}
