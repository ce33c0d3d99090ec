/*
 * Response whose ApplyBean list sits one level down, under obj and then apply, rather than under
 * data.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 历史单据的分页结果
 */
public class HistoryBillResult extends ResultBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ApplyBean> apply;

        public List<ApplyBean> getApply() {
            return apply;
        }
    }
}
