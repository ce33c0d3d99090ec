/*
 * Holds one detail record as plain fields with getters and setters, and lets it travel between
 * Android components through a Parcel. writeToParcel writes every field in a fixed sequence, and
 * the Parcel constructor reads them back in that same sequence, so the two lists form one wire
 * format that must change together. The details and files lists are carried with typed-list calls
 * that depend on the CREATOR fields of DetailsBean and FilesBean. The public no-argument
 * constructor leaves every field at its Java default until the setters fill it.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GongZhangDetailBean implements Parcelable {

    /**
     * Unlike most fields this is a primitive int, so an unset instance reports 0 rather than null,
     * and the parcel carries it with writeInt and readInt.
     */
    private int id;
    private String code;
    private String businessCode;
    private String businessName;
    private String processCode;
    private String processName;
    private String processType;
    private String gbill_type;
    private String use_man;
    private String use_man_call;
    private String tudi_tudixingzhi;
    private String tudi_tudiweizhi;
    private String tudi_tudimianji;
    private String caifa_linmushuxing;
    /**
     * This is the only other int field. It is parceled right after caifa_linmushuxing with
     * writeInt, and reading it back with readString would shift every later field.
     */
    private int caifa_linmukeshu;
    private String caifa_zaipeinianxian;
    private String jianfang_jiansheleixing;
    private String jianfang_fangwujiegou;
    private String jianfang_zoubian_dong;
    private String jianfang_zoubian_nan;
    private String jianfang_zoubian_xi;
    private String jianfang_zoubian_bei;
    private String content;
    private String account;
    private String createBy;
    private String createByName;
    private String pname;
    private String cname;
    private String recordTime;
    private String capitalFlag;
    private String doFlag;
    private String requestCode;
    private String startTime;
    private String endTime;
    private String name;
    private String saveTime;
    private String accountNo;
    private String accountName;
    private String doManName;
    private String saveDate;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller, and a
     * null value stays null through the parcel round trip.
     */
    private String realAmt;
    private String proedit;
    /**
     * Holds the exact list reference given to setDetails. getDetails returns that same object, so
     * a caller that edits the returned list changes this bean's contents.
     */
    private List<DetailsBean> details;
    /**
     * Shares references with callers in the same way as details: setFiles stores the given list
     * and getFiles returns it without copying.
     */
    private List<FilesBean> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getGbill_type() {
        return gbill_type;
    }

    public void setGbill_type(String gbill_type) {
        this.gbill_type = gbill_type;
    }

    public String getUse_man() {
        return use_man;
    }

    public void setUse_man(String use_man) {
        this.use_man = use_man;
    }

    public String getUse_man_call() {
        return use_man_call;
    }

    public void setUse_man_call(String use_man_call) {
        this.use_man_call = use_man_call;
    }

    public String getTudi_tudixingzhi() {
        return tudi_tudixingzhi;
    }

    public void setTudi_tudixingzhi(String tudi_tudixingzhi) {
        this.tudi_tudixingzhi = tudi_tudixingzhi;
    }

    public String getTudi_tudiweizhi() {
        return tudi_tudiweizhi;
    }

    public void setTudi_tudiweizhi(String tudi_tudiweizhi) {
        this.tudi_tudiweizhi = tudi_tudiweizhi;
    }

    public String getTudi_tudimianji() {
        return tudi_tudimianji;
    }

    public void setTudi_tudimianji(String tudi_tudimianji) {
        this.tudi_tudimianji = tudi_tudimianji;
    }

    public String getCaifa_linmushuxing() {
        return caifa_linmushuxing;
    }

    public void setCaifa_linmushuxing(String caifa_linmushuxing) {
        this.caifa_linmushuxing = caifa_linmushuxing;
    }

    public int getCaifa_linmukeshu() {
        return caifa_linmukeshu;
    }

    public void setCaifa_linmukeshu(int caifa_linmukeshu) {
        this.caifa_linmukeshu = caifa_linmukeshu;
    }

    public String getCaifa_zaipeinianxian() {
        return caifa_zaipeinianxian;
    }

    public void setCaifa_zaipeinianxian(String caifa_zaipeinianxian) {
        this.caifa_zaipeinianxian = caifa_zaipeinianxian;
    }

    public String getJianfang_jiansheleixing() {
        return jianfang_jiansheleixing;
    }

    public void setJianfang_jiansheleixing(String jianfang_jiansheleixing) {
        this.jianfang_jiansheleixing = jianfang_jiansheleixing;
    }

    public String getJianfang_fangwujiegou() {
        return jianfang_fangwujiegou;
    }

    public void setJianfang_fangwujiegou(String jianfang_fangwujiegou) {
        this.jianfang_fangwujiegou = jianfang_fangwujiegou;
    }

    public String getJianfang_zoubian_dong() {
        return jianfang_zoubian_dong;
    }

    public void setJianfang_zoubian_dong(String jianfang_zoubian_dong) {
        this.jianfang_zoubian_dong = jianfang_zoubian_dong;
    }

    public String getJianfang_zoubian_nan() {
        return jianfang_zoubian_nan;
    }

    public void setJianfang_zoubian_nan(String jianfang_zoubian_nan) {
        this.jianfang_zoubian_nan = jianfang_zoubian_nan;
    }

    public String getJianfang_zoubian_xi() {
        return jianfang_zoubian_xi;
    }

    public void setJianfang_zoubian_xi(String jianfang_zoubian_xi) {
        this.jianfang_zoubian_xi = jianfang_zoubian_xi;
    }

    public String getJianfang_zoubian_bei() {
        return jianfang_zoubian_bei;
    }

    public void setJianfang_zoubian_bei(String jianfang_zoubian_bei) {
        this.jianfang_zoubian_bei = jianfang_zoubian_bei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getCapitalFlag() {
        return capitalFlag;
    }

    public void setCapitalFlag(String capitalFlag) {
        this.capitalFlag = capitalFlag;
    }

    public String getDoFlag() {
        return doFlag;
    }

    public void setDoFlag(String doFlag) {
        this.doFlag = doFlag;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getDoManName() {
        return doManName;
    }

    public void setDoManName(String doManName) {
        this.doManName = doManName;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getRealAmt() {
        return realAmt;
    }

    public void setRealAmt(String realAmt) {
        this.realAmt = realAmt;
    }

    public String getProedit() {
        return proedit;
    }

    public void setProedit(String proedit) {
        this.proedit = proedit;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected Parcel constructor, and newArray supplies arrays for bulk reads such as typed
     * lists of this class.
     */
    public static final Creator<GongZhangDetailBean> CREATOR = new Creator<GongZhangDetailBean>() {
        @Override
        public GongZhangDetailBean createFromParcel(Parcel in) {
            return new GongZhangDetailBean(in);
        }

        @Override
        public GongZhangDetailBean[] newArray(int size) {
            return new GongZhangDetailBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, which is the only thing this bitmask
     * would otherwise flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order: id and caifa_linmukeshu as ints, the two lists as
     * typed lists and everything else as strings. The flags argument is not used. Adding, removing
     * or reordering a line here without the matching change in the Parcel constructor makes every
     * following read pick up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.code);
        dest.writeString(this.businessCode);
        dest.writeString(this.businessName);
        dest.writeString(this.processCode);
        dest.writeString(this.processName);
        dest.writeString(this.processType);
        dest.writeString(this.gbill_type);
        dest.writeString(this.use_man);
        dest.writeString(this.use_man_call);
        dest.writeString(this.tudi_tudixingzhi);
        dest.writeString(this.tudi_tudiweizhi);
        dest.writeString(this.tudi_tudimianji);
        dest.writeString(this.caifa_linmushuxing);
        dest.writeInt(this.caifa_linmukeshu);
        dest.writeString(this.caifa_zaipeinianxian);
        dest.writeString(this.jianfang_jiansheleixing);
        dest.writeString(this.jianfang_fangwujiegou);
        dest.writeString(this.jianfang_zoubian_dong);
        dest.writeString(this.jianfang_zoubian_nan);
        dest.writeString(this.jianfang_zoubian_xi);
        dest.writeString(this.jianfang_zoubian_bei);
        dest.writeString(this.content);
        dest.writeString(this.account);
        dest.writeString(this.createBy);
        dest.writeString(this.createByName);
        dest.writeString(this.pname);
        dest.writeString(this.cname);
        dest.writeString(this.recordTime);
        dest.writeString(this.capitalFlag);
        dest.writeString(this.doFlag);
        dest.writeString(this.requestCode);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.name);
        dest.writeString(this.saveTime);
        dest.writeString(this.accountNo);
        dest.writeString(this.accountName);
        dest.writeString(this.doManName);
        dest.writeString(this.saveDate);
        dest.writeString(this.realAmt);
        dest.writeString(this.proedit);
        // writeTypedList records a length, with -1 for a null list, followed by each element's own
        // writeToParcel output, so DetailsBean and FilesBean must themselves implement Parcelable.
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.files);
    }

    /**
     * Leaves every String and list null and both ints at 0. Fields are then filled through the
     * setters.
     */
    public GongZhangDetailBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, the 15th value is
     * read with readInt into caifa_linmukeshu because the 15th write was
     * writeInt(caifa_linmukeshu).
     */
    protected GongZhangDetailBean(Parcel in) {
        this.id = in.readInt();
        this.code = in.readString();
        this.businessCode = in.readString();
        this.businessName = in.readString();
        this.processCode = in.readString();
        this.processName = in.readString();
        this.processType = in.readString();
        this.gbill_type = in.readString();
        this.use_man = in.readString();
        this.use_man_call = in.readString();
        this.tudi_tudixingzhi = in.readString();
        this.tudi_tudiweizhi = in.readString();
        this.tudi_tudimianji = in.readString();
        this.caifa_linmushuxing = in.readString();
        this.caifa_linmukeshu = in.readInt();
        this.caifa_zaipeinianxian = in.readString();
        this.jianfang_jiansheleixing = in.readString();
        this.jianfang_fangwujiegou = in.readString();
        this.jianfang_zoubian_dong = in.readString();
        this.jianfang_zoubian_nan = in.readString();
        this.jianfang_zoubian_xi = in.readString();
        this.jianfang_zoubian_bei = in.readString();
        this.content = in.readString();
        this.account = in.readString();
        this.createBy = in.readString();
        this.createByName = in.readString();
        this.pname = in.readString();
        this.cname = in.readString();
        this.recordTime = in.readString();
        this.capitalFlag = in.readString();
        this.doFlag = in.readString();
        this.requestCode = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.name = in.readString();
        this.saveTime = in.readString();
        this.accountNo = in.readString();
        this.accountName = in.readString();
        this.doManName = in.readString();
        this.saveDate = in.readString();
        this.realAmt = in.readString();
        this.proedit = in.readString();
        // createTypedArrayList returns null when the written length was -1, so a null list stays
        // null after the round trip, while an empty list comes back as a new empty ArrayList.
        this.details = in.createTypedArrayList(DetailsBean.CREATOR);
        this.files = in.createTypedArrayList(FilesBean.CREATOR);
    }

}
