/*
 * Carries fourteen string fields of one record and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * stay aligned because Parcel strings carry no field names. toString lists every field by name in
 * one line, and the getters and setters store values unchanged.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillListBean implements Parcelable
{
    private String apply_code;
    private String flower_name;
    private String flower_type;
    private String Apply_man_name;
    private String Apply_amt;
    private String area_big;
    private String area_small;
    private String start_time;
    private String Apply_text;
    private String audit_order;
    private String bill_type;
    private String contract_A;
    private String contract_B;
    private String fee_name;

    /**
     * Builds one line with each field name followed by its value in single quotes. A null field
     * appears as null inside the quotes, because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "BillListBean{" +
                "apply_code='" + apply_code + '\'' +
                ", flower_name='" + flower_name + '\'' +
                ", flower_type='" + flower_type + '\'' +
                ", Apply_man_name='" + Apply_man_name + '\'' +
                ", Apply_amt='" + Apply_amt + '\'' +
                ", area_big='" + area_big + '\'' +
                ", area_small='" + area_small + '\'' +
                ", start_time='" + start_time + '\'' +
                ", Apply_text='" + Apply_text + '\'' +
                ", audit_order='" + audit_order + '\'' +
                ", bill_type='" + bill_type + '\'' +
                ", contract_A='" + contract_A + '\'' +
                ", contract_B='" + contract_B + '\'' +
                ", fee_name='" + fee_name + '\'' +
                '}';
    }


    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getApply_code () {
        return apply_code;
    }

    public void setApply_code (String apply_code) {
        this.apply_code = apply_code;
    }

    public String getFlower_name () {
        return flower_name;
    }

    public void setFlower_name (String flower_name) {
        this.flower_name = flower_name;
    }

    public String getFlower_type () {
        return flower_type;
    }

    public void setFlower_type (String flower_type) {
        this.flower_type = flower_type;
    }

    public String getApply_man_name () {
        return Apply_man_name;
    }

    public void setApply_man_name (String apply_man_name) {
        Apply_man_name = apply_man_name;
    }

    public String getApply_amt () {
        return Apply_amt;
    }

    public void setApply_amt (String apply_amt) {
        Apply_amt = apply_amt;
    }

    public String getArea_big () {
        return area_big;
    }

    public void setArea_big (String area_big) {
        this.area_big = area_big;
    }

    public String getArea_small () {
        return area_small;
    }

    public void setArea_small (String area_small) {
        this.area_small = area_small;
    }

    public String getStart_time () {
        return start_time;
    }

    public void setStart_time (String start_time) {
        this.start_time = start_time;
    }

    public String getApply_text () {
        return Apply_text;
    }

    public void setApply_text (String apply_text) {
        Apply_text = apply_text;
    }

    public String getAudit_order () {
        return audit_order;
    }

    public void setAudit_order (String audit_order) {
        this.audit_order = audit_order;
    }

    public String getBill_type () {
        return bill_type;
    }

    public void setBill_type (String bill_type) {
        this.bill_type = bill_type;
    }

    public String getContract_A () {
        return contract_A;
    }

    public void setContract_A (String contract_A) {
        this.contract_A = contract_A;
    }

    public String getContract_B () {
        return contract_B;
    }

    public void setContract_B (String contract_B) {
        this.contract_B = contract_B;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors, since every field is a plain
     * string.
     */
    @Override public int describeContents () {
        return 0;
    }

    /**
     * Writes the fields in declaration order, with fee_name last, and ignores flags. writeString
     * accepts null, so unset fields come back as null after the round trip instead of failing.
     */
    @Override public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.apply_code);
        dest.writeString(this.flower_name);
        dest.writeString(this.flower_type);
        dest.writeString(this.Apply_man_name);
        dest.writeString(this.Apply_amt);
        dest.writeString(this.area_big);
        dest.writeString(this.area_small);
        dest.writeString(this.start_time);
        dest.writeString(this.Apply_text);
        dest.writeString(this.audit_order);
        dest.writeString(this.bill_type);
        dest.writeString(this.contract_A);
        dest.writeString(this.contract_B);

        // fee_name is written after contract_B and read last in the Parcel constructor. A new
        // field must go at the same position in both methods, or every later read shifts onto the
        // wrong value.
        dest.writeString(this.fee_name);
    }

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public BillListBean () {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. For example, the fifth
     * readString returns the value written from Apply_amt. Because the constructor is protected,
     * code in other packages reaches it through CREATOR.
     */
    protected BillListBean (Parcel in) {
        this.apply_code = in.readString();
        this.flower_name = in.readString();
        this.flower_type = in.readString();
        this.Apply_man_name = in.readString();
        this.Apply_amt = in.readString();
        this.area_big = in.readString();
        this.area_small = in.readString();
        this.start_time = in.readString();
        this.Apply_text = in.readString();
        this.audit_order = in.readString();
        this.bill_type = in.readString();
        this.contract_A = in.readString();
        this.contract_B = in.readString();
        this.fee_name = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances, and createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<BillListBean> CREATOR = new Parcelable.Creator<BillListBean>() {
        @Override public BillListBean createFromParcel (Parcel source) {
            return new BillListBean(source);
        }

        // Allocates an array of the requested size with every slot null, as the Parcelable
        // contract expects for typed array creation.
        @Override public BillListBean[] newArray (int size) {
            return new BillListBean[size];
        }
    };
}
