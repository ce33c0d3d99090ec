/*
 * Response whose data holds a list of BillListBean rows, next to the inherited code and msg.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

public class BillListResult extends ResultBean {

    private List<BillListBean> data;

    public List<BillListBean> getData() {
        return data;
    }
}
