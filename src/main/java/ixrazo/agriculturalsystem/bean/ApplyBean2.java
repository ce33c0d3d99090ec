/*
 * Holds nine string fields of one record through getter and setter pairs, with no logic beyond
 * storing and returning each value. Every field is a String, including RowNo, year_no, month_no
 * and record_date, so any numeric or date meaning is left to the code that fills or reads the
 * bean.
 */
package ixrazo.agriculturalsystem.bean;

public class ApplyBean2 {

    private String RowNo;
    private String g_aName;
    private String aName;
    private String Pu_Code;
    private String year_no;
    private String month_no;
    private String Pu_Title;
    private String record_date;
    private String record_man_name;

    public String getRowNo () {
        return RowNo;
    }

    /**
     * Setters whose parameter differs from the field only by the case of its first letter, such as
     * rowNo for RowNo, assign without this. The same holds for Pu_Code and Pu_Title.
     */
    public void setRowNo (String rowNo) {
        RowNo = rowNo;
    }

    public String getG_aName () {
        return g_aName;
    }

    public void setG_aName (String g_aName) {
        this.g_aName = g_aName;
    }

    public String getAName () {
        return aName;
    }

    public void setAName (String aName) {
        this.aName = aName;
    }

    public String getPu_Code () {
        return Pu_Code;
    }

    public void setPu_Code (String pu_Code) {
        Pu_Code = pu_Code;
    }

    public String getYear_no () {
        return year_no;
    }

    public void setYear_no (String year_no) {
        this.year_no = year_no;
    }

    public String getMonth_no () {
        return month_no;
    }

    public void setMonth_no (String month_no) {
        this.month_no = month_no;
    }

    public String getPu_Title () {
        return Pu_Title;
    }

    public void setPu_Title (String pu_Title) {
        Pu_Title = pu_Title;
    }

    public String getRecord_date () {
        return record_date;
    }

    public void setRecord_date (String record_date) {
        this.record_date = record_date;
    }

    public String getRecord_man_name () {
        return record_man_name;
    }

    public void setRecord_man_name (String record_man_name) {
        this.record_man_name = record_man_name;
    }
}
