/*
 * Plain detail object, not a ResultBean, so it has no code or msg of its own. It carries names,
 * year and month, title, recorder and record date as strings, plus a list of FilesBean
 * attachments.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 财务公开申请的详情
 */
public class ShoppingDetalisBean {

    private String GAname;
    private String Gname;
    /**
     * Year and month are held as strings, not numbers.
     */
    private String YearNo;
    private String MonthNo;
    private String PuTitle;
    private String RecordManName;
    private String RecordDate;
    private List<FilesBean> files;

    public String getGAname() {
        return GAname;
    }

    public String getGname() {
        return Gname;
    }

    public String getYearNo() {
        return YearNo;
    }

    public String getMonthNo() {
        return MonthNo;
    }

    public String getPuTitle() {
        return PuTitle;
    }

    public String getRecordManName() {
        return RecordManName;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public List<FilesBean> getFiles() {
        return files;
    }
}
