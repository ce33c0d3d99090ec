/*
 * Response whose ApplyBean2 list sits under obj and then apply. It has the same shape as the
 * history result but a different row type.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 财务公开申请的分页结果
 */
public class ShoppingCarBean extends ResultBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ApplyBean2> apply;

        public List<ApplyBean2> getApply() {
            return apply;
        }
    }
}
