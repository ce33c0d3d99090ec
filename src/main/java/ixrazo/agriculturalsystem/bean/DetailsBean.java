/*
 * Holds ten fields of one record, two of them int (Id and auditOrder) and the rest strings, and
 * implements Parcelable so Android can pass it between components. writeToParcel and the Parcel
 * constructor handle the fields in one shared order, mixing writeInt and writeString. CREATOR
 * calls that constructor when a parcel is read back.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailsBean implements Parcelable {

   /**
    * Id and auditOrder are primitives, so an instance built with the empty constructor holds 0 for
    * both rather than null, unlike the string fields.
    */
   private int Id;
   private String auditby;
   private String auditFlag;
   private String auditbyName;
   private String auditName;
   private String auditstartTime;
   private String auditTime;
   private String opinion;
   private int auditOrder;
   private String code;

    public int getId () {
        return Id;
    }

    public void setId (int id) {
        Id = id;
    }

    public String getAuditby () {
        return auditby;
    }

    public void setAuditby (String auditby) {
        this.auditby = auditby;
    }

    public String getAuditFlag () {
        return auditFlag;
    }

    public void setAuditFlag (String auditFlag) {
        this.auditFlag = auditFlag;
    }

    public String getAuditbyName () {
        return auditbyName;
    }

    public void setAuditbyName (String auditbyName) {
        this.auditbyName = auditbyName;
    }

    public String getAuditName () {
        return auditName;
    }

    public void setAuditName (String auditName) {
        this.auditName = auditName;
    }

    public String getAuditstartTime () {
        return auditstartTime;
    }

    public void setAuditstartTime (String auditstartTime) {
        this.auditstartTime = auditstartTime;
    }

    public String getAuditTime () {
        return auditTime;
    }

    public void setAuditTime (String auditTime) {
        this.auditTime = auditTime;
    }

    public String getOpinion () {
        return opinion;
    }

    public void setOpinion (String opinion) {
        this.opinion = opinion;
    }

    public int getAuditOrder() {
        return auditOrder;
    }

    public void setAuditOrder(int auditOrder) {
        this.auditOrder = auditOrder;
    }

    public String getCode () {
        return code;
    }

    public void setCode (String code) {
        this.code = code;
    }

    @Override public int describeContents () {
        return 0;
    }

    /**
     * The order is Id, then six strings, opinion, auditOrder and code. Each writeInt must meet a
     * readInt at the same position in the constructor, because a Parcel stores raw values without
     * types or names. Swapping any two would read data meant for another field.
     */
    @Override public void writeToParcel (Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.auditby);
        dest.writeString(this.auditFlag);
        dest.writeString(this.auditbyName);
        dest.writeString(this.auditName);
        dest.writeString(this.auditstartTime);
        dest.writeString(this.auditTime);
        dest.writeString(this.opinion);
        dest.writeInt(this.auditOrder);
        dest.writeString(this.code);
    }

    public DetailsBean () {
    }

    /**
     * Mirrors writeToParcel step by step. The first readInt gives Id, the next seven readString
     * calls fill auditby through opinion, then readInt gives auditOrder and a last readString
     * gives code.
     */
    protected DetailsBean (Parcel in) {
        this.Id = in.readInt();
        this.auditby = in.readString();
        this.auditFlag = in.readString();
        this.auditbyName = in.readString();
        this.auditName = in.readString();
        this.auditstartTime = in.readString();
        this.auditTime = in.readString();
        this.opinion = in.readString();
        this.auditOrder = in.readInt();
        this.code = in.readString();
    }

    /**
     * Static CREATOR that Android looks up to rebuild DetailsBean objects. Its newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<DetailsBean> CREATOR = new Parcelable.Creator<DetailsBean>() {
        @Override public DetailsBean createFromParcel (Parcel source) {
            return new DetailsBean(source);
        }

        @Override public DetailsBean[] newArray (int size) {
            return new DetailsBean[size];
        }
    };
}
