/*
 * Response whose data is a list of DataBean rows, one per approval step. Each row holds order,
 * time, approver name, text and flag, all as plain strings.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 单据的审批流程
 */
public class ProcessListBean extends ResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All fields are kept as received strings, including order and time; nothing is parsed or
     * converted here.
     */
    public static class DataBean {
        private String audit_order;
        private String audit_time;
        private String audit_man_name;
        private String audit_text;
        private String audit_flag;

        public String getAudit_order() {
            return audit_order;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public String getAudit_man_name() {
            return audit_man_name;
        }

        public String getAudit_text() {
            return audit_text;
        }

        public String getAudit_flag() {
            return audit_flag;
        }
    }
}
