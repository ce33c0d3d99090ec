/*
 * Models a response made of a numeric code, a message and a list of records, each record being a
 * nested DataBean of string fields. Both levels are Parcelable. The outer writeToParcel stores
 * code, msg and then the list, and the protected Parcel constructor reads them in that same order.
 * The list goes through the generic writeList and readList pair, so each element is written with
 * its class name and resolved on read through DataBean's class loader. Each DataBean writes and
 * reads its 22 strings in one fixed order that must stay identical on both sides.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MeetingInfoBean implements Parcelable {

    /**
     * Parceled as an int ahead of msg. An instance built with the no-argument constructor holds 0
     * here.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share and can modify this
     * bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, msg, data here must match the reads in the Parcel constructor, or msg
        // would be read from the bytes of another field.
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        // writeList writes the size and then each element through writeValue, which for a
        // Parcelable element records its class name before calling the element's writeToParcel.
        dest.writeList(this.data);
    }

    public MeetingInfoBean() {
    }

    /**
     * Reads code and msg first, then the list, mirroring writeToParcel step by step.
     */
    protected MeetingInfoBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        // A fresh ArrayList is needed because readList only appends into the list it is given. As
        // a result, data is not null after unparceling, and a list written as null comes back
        // empty.
        this.data = new ArrayList<DataBean>();
        // The class loader of DataBean lets the read find the nested class named in the stream.
        // With a loader that cannot see that class, the element could not be rebuilt.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * One record inside data. All 22 fields are Strings and are copied one-to-one by the Parcel
     * methods below.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String meeting_type;
        private String P_county;
        private String P_town;
        private String area_big_id;
        private String area_big;
        private String area_small_id;
        private String area_small;
        private String apply_code;
        private String meeting_date;
        private String meeting_time;
        private String meeting_zhuchi;
        private String meeting_yingdao;
        private String meeting_shidao;
        private String meeting_text;
        private String meeting_tongyishu;
        private String meeting_butongyishu;
        private String meeting_qiquanshu;
        private String meeting_huiyijueyi;
        private String Record_man;
        private String Record_man_name;
        private String record_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeeting_type() {
            return meeting_type;
        }

        public void setMeeting_type(String meeting_type) {
            this.meeting_type = meeting_type;
        }

        public String getP_county() {
            return P_county;
        }

        public void setP_county(String P_county) {
            this.P_county = P_county;
        }

        public String getP_town() {
            return P_town;
        }

        public void setP_town(String P_town) {
            this.P_town = P_town;
        }

        public String getArea_big_id() {
            return area_big_id;
        }

        public void setArea_big_id(String area_big_id) {
            this.area_big_id = area_big_id;
        }

        public String getArea_big() {
            return area_big;
        }

        public void setArea_big(String area_big) {
            this.area_big = area_big;
        }

        public String getArea_small_id() {
            return area_small_id;
        }

        public void setArea_small_id(String area_small_id) {
            this.area_small_id = area_small_id;
        }

        public String getArea_small() {
            return area_small;
        }

        public void setArea_small(String area_small) {
            this.area_small = area_small;
        }

        public String getApply_code() {
            return apply_code;
        }

        public void setApply_code(String apply_code) {
            this.apply_code = apply_code;
        }

        public String getMeeting_date() {
            return meeting_date;
        }

        public void setMeeting_date(String meeting_date) {
            this.meeting_date = meeting_date;
        }

        public String getMeeting_time() {
            return meeting_time;
        }

        public void setMeeting_time(String meeting_time) {
            this.meeting_time = meeting_time;
        }

        public String getMeeting_zhuchi() {
            return meeting_zhuchi;
        }

        public void setMeeting_zhuchi(String meeting_zhuchi) {
            this.meeting_zhuchi = meeting_zhuchi;
        }

        public String getMeeting_yingdao() {
            return meeting_yingdao;
        }

        public void setMeeting_yingdao(String meeting_yingdao) {
            this.meeting_yingdao = meeting_yingdao;
        }

        public String getMeeting_shidao() {
            return meeting_shidao;
        }

        public void setMeeting_shidao(String meeting_shidao) {
            this.meeting_shidao = meeting_shidao;
        }

        public String getMeeting_text() {
            return meeting_text;
        }

        public void setMeeting_text(String meeting_text) {
            this.meeting_text = meeting_text;
        }

        public String getMeeting_tongyishu() {
            return meeting_tongyishu;
        }

        public void setMeeting_tongyishu(String meeting_tongyishu) {
            this.meeting_tongyishu = meeting_tongyishu;
        }

        public String getMeeting_butongyishu() {
            return meeting_butongyishu;
        }

        public void setMeeting_butongyishu(String meeting_butongyishu) {
            this.meeting_butongyishu = meeting_butongyishu;
        }

        public String getMeeting_qiquanshu() {
            return meeting_qiquanshu;
        }

        public void setMeeting_qiquanshu(String meeting_qiquanshu) {
            this.meeting_qiquanshu = meeting_qiquanshu;
        }

        public String getMeeting_huiyijueyi() {
            return meeting_huiyijueyi;
        }

        public void setMeeting_huiyijueyi(String meeting_huiyijueyi) {
            this.meeting_huiyijueyi = meeting_huiyijueyi;
        }

        public String getRecord_man() {
            return Record_man;
        }

        public void setRecord_man(String Record_man) {
            this.Record_man = Record_man;
        }

        public String getRecord_man_name() {
            return Record_man_name;
        }

        public void setRecord_man_name(String Record_man_name) {
            this.Record_man_name = Record_man_name;
        }

        public String getRecord_date() {
            return record_date;
        }

        public void setRecord_date(String record_date) {
            this.record_date = record_date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 22 strings in declaration order. The Parcel constructor reads them in the
         * same order, so both lists must be edited together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.meeting_type);
            dest.writeString(this.P_county);
            dest.writeString(this.P_town);
            dest.writeString(this.area_big_id);
            dest.writeString(this.area_big);
            dest.writeString(this.area_small_id);
            dest.writeString(this.area_small);
            dest.writeString(this.apply_code);
            dest.writeString(this.meeting_date);
            dest.writeString(this.meeting_time);
            dest.writeString(this.meeting_zhuchi);
            dest.writeString(this.meeting_yingdao);
            dest.writeString(this.meeting_shidao);
            dest.writeString(this.meeting_text);
            dest.writeString(this.meeting_tongyishu);
            dest.writeString(this.meeting_butongyishu);
            dest.writeString(this.meeting_qiquanshu);
            dest.writeString(this.meeting_huiyijueyi);
            dest.writeString(this.Record_man);
            dest.writeString(this.Record_man_name);
            dest.writeString(this.record_date);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel field by field. For example, the 22nd read fills record_date
         * because record_date was written last.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.meeting_type = in.readString();
            this.P_county = in.readString();
            this.P_town = in.readString();
            this.area_big_id = in.readString();
            this.area_big = in.readString();
            this.area_small_id = in.readString();
            this.area_small = in.readString();
            this.apply_code = in.readString();
            this.meeting_date = in.readString();
            this.meeting_time = in.readString();
            this.meeting_zhuchi = in.readString();
            this.meeting_yingdao = in.readString();
            this.meeting_shidao = in.readString();
            this.meeting_text = in.readString();
            this.meeting_tongyishu = in.readString();
            this.meeting_butongyishu = in.readString();
            this.meeting_qiquanshu = in.readString();
            this.meeting_huiyijueyi = in.readString();
            this.Record_man = in.readString();
            this.Record_man_name = in.readString();
            this.record_date = in.readString();
        }

        /**
         * When the outer list is read, this static CREATOR is looked up on the class named in the
         * stream, and it is used to build each element through the protected constructor.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Rebuilds MeetingInfoBean objects through the protected Parcel constructor, and newArray
     * supplies arrays of this type.
     */
    public static final Parcelable.Creator<MeetingInfoBean> CREATOR = new Parcelable.Creator<MeetingInfoBean>() {
        @Override
        public MeetingInfoBean createFromParcel(Parcel source) {
            return new MeetingInfoBean(source);
        }

        @Override
        public MeetingInfoBean[] newArray(int size) {
            return new MeetingInfoBean[size];
        }
    };
}
