/*
 * Holds nine string fields of one record, each read and written only through a plain getter and
 * setter pair with no checks or conversion. Nothing in the class validates or trims values. Null
 * stays null, and any text, including the time held in rocordTime, is kept exactly as set, so
 * callers do all parsing and formatting.
 */
package ixrazo.agriculturalsystem.bean;

public class ApplyBean {
    private String id;
    private String audit_man;
    private String applyTypeName;
    private String code;
    private String pname;
    private String rocordTime;
    private String content;
    private String capitalFlag;
    private String Do_flag;

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public String getAudit_man () {
        return audit_man;
    }

    public void setAudit_man (String audit_man) {
        this.audit_man = audit_man;
    }

    public String getApplyTypeName () {
        return applyTypeName;
    }

    public void setApplyTypeName (String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public String getCode () {
        return code;
    }

    public void setCode (String code) {
        this.code = code;
    }

    public String getPname () {
        return pname;
    }

    public void setPname (String pname) {
        this.pname = pname;
    }

    public String getRocordTime () {
        return rocordTime;
    }

    public void setRocordTime (String rocordTime) {
        this.rocordTime = rocordTime;
    }

    public String getContent () {
        return content;
    }

    public void setContent (String content) {
        this.content = content;
    }

    public String getCapitalFlag () {
        return capitalFlag;
    }

    public void setCapitalFlag (String capitalFlag) {
        this.capitalFlag = capitalFlag;
    }

    public String getDo_flag () {
        return Do_flag;
    }

    /**
     * The parameter is do_flag in lower case and the field is Do_flag, so the assignment reaches
     * the field without this. If the two names were made identical, the line would need this. or
     * it would assign the parameter to itself.
     */
    public void setDo_flag (String do_flag) {
        Do_flag = do_flag;
    }

}
