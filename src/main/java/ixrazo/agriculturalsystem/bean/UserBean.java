/*
 * Holds the logged-in user as a plain object. Password and phone are its only mutable fields. The
 * password setter is how the new md5 is stored after a password change.
 */
package ixrazo.agriculturalsystem.bean;

/**
 * 登录用户
 */
public class UserBean {

    private String uid;
    private String uname;
    /**
     * Holds whatever value was last set; after a password change it holds the md5 of the new
     * password.
     */
    private String password;
    private String realname;
    private String phone;
    private String orgname;
    private String town;
    private String AuditRemark_flag;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getTown() {
        return town;
    }

    public String getAuditRemark_flag() {
        return AuditRemark_flag;
    }
}
