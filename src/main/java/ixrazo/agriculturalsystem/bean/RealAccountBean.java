/*
 * Holds one payment-account entry as strings and makes it Parcelable. writeToParcel writes the
 * eight fields in declaration order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR wires that constructor into Android's unparceling. Remarks and accountType
 * start as empty strings, so a bean built with the no-argument constructor returns non-null values
 * for those two, while the other six start null.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class
RealAccountBean implements Parcelable {

    private String id;
    private String Pay_User_name;
    private String Pay_user_phone;
    private String Pay_user_card_no;
    private String Pay_user_bank_name;
    private String Pay_amt;

    /**
     * These defaults apply only when the bean is built with the no-argument constructor. The
     * Parcel constructor overwrites them with whatever was written, which may be null.
     */
    private String Remarks = "";
    private String accountType = "";
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Remarks and accountType go last. Inserting a field elsewhere without the same change in the
     * Parcel constructor would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.Pay_User_name);
        dest.writeString(this.Pay_user_phone);
        dest.writeString(this.Pay_user_card_no);
        dest.writeString(this.Pay_user_bank_name);
        dest.writeString(this.Pay_amt);
        dest.writeString(this.Remarks);
        dest.writeString(this.accountType);
    }

    public RealAccountBean() {
    }

    protected RealAccountBean(Parcel in) {
        this.id = in.readString();
        this.Pay_User_name = in.readString();
        this.Pay_user_phone = in.readString();
        this.Pay_user_card_no = in.readString();
        this.Pay_user_bank_name = in.readString();
        this.Pay_amt = in.readString();
        this.Remarks = in.readString();
        this.accountType = in.readString();
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_User_name() {
        return Pay_User_name;
    }

    public void setPay_User_name(String pay_User_name) {
        Pay_User_name = pay_User_name;
    }

    public String getPay_user_phone() {
        return Pay_user_phone;
    }

    public void setPay_user_phone(String pay_user_phone) {
        Pay_user_phone = pay_user_phone;
    }

    public String getPay_user_card_no() {
        return Pay_user_card_no;
    }

    public void setPay_user_card_no(String pay_user_card_no) {
        Pay_user_card_no = pay_user_card_no;
    }

    public String getPay_user_bank_name() {
        return Pay_user_bank_name;
    }

    public void setPay_user_bank_name(String pay_user_bank_name) {
        Pay_user_bank_name = pay_user_bank_name;
    }

    public String getPay_amt() {
        return Pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        Pay_amt = pay_amt;
    }

    /**
     * Lets Android rebuild instances from a Parcel by calling the protected constructor, and
     * supplies typed arrays through newArray.
     */
    public static final Creator<RealAccountBean> CREATOR = new Creator<RealAccountBean>() {
        @Override
        public RealAccountBean createFromParcel(Parcel in) {
            return new RealAccountBean(in);
        }

        @Override
        public RealAccountBean[] newArray(int size) {
            return new RealAccountBean[size];
        }
    };
}
