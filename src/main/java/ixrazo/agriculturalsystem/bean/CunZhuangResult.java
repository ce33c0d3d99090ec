/*
 * Response whose data list holds CunBillNumberBean entries; code and msg come from ResultBean.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 有待审批单据的村庄
 */
public class CunZhuangResult extends ResultBean {

    private List<CunBillNumberBean> data;

    public List<CunBillNumberBean> getData() {
        return data;
    }
}
