/*
 * Inherits the common detail fields; the extra apply_pay list holds RealAccountBean entries.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 资金申请单详情：公章单的字段加上收款人
 */
public class ZiJinDetailBean extends GongZhangDetailBean {

    private List<RealAccountBean> apply_pay;

    public List<RealAccountBean> getApply_pay() {
        return apply_pay;
    }
}
