/*
 * Holds four string fields and an int Id for one record and implements Parcelable so it can travel
 * in a Bundle or Intent. The write and read methods share one field order, and CREATOR wires the
 * Parcel constructor into Android's unparceling.
 */
package ixrazo.agriculturalsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FilesBean implements Parcelable {

    private String Apply_code;
    private String File_name;
    private String File_path;
    private int Id;
    private String Record_date;


    public String getApply_code () {
        return Apply_code;
    }

    public void setApply_code (String apply_code) {
        Apply_code = apply_code;
    }

    public String getFile_name () {
        return File_name;
    }

    public void setFile_name (String file_name) {
        File_name = file_name;
    }

    public String getFile_path () {
        return File_path;
    }

    public void setFile_path (String file_path) {
        File_path = file_path;
    }

    public int getId () {
        return Id;
    }

    public void setId (int id) {
        Id = id;
    }

    public String getRecord_date () {
        return Record_date;
    }

    public void setRecord_date (String record_date) {
        Record_date = record_date;
    }



    @Override public int describeContents () {
        return 0;
    }

    /**
     * The order is Apply_code, File_name, File_path, Id and Record_date, with Id written as an
     * int. The Parcel constructor must read the fields in this order.
     */
    @Override public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.Apply_code);
        dest.writeString(this.File_name);
        dest.writeString(this.File_path);
        dest.writeInt(this.Id);
        dest.writeString(this.Record_date);
    }

    public FilesBean () {
    }

    /**
     * Reads four strings and one int back in the order they were written. Id is the fourth value,
     * taken with readInt, and Record_date is read last.
     */
    protected FilesBean (Parcel in) {
        this.Apply_code = in.readString();
        this.File_name = in.readString();
        this.File_path = in.readString();
        this.Id = in.readInt();
        this.Record_date = in.readString();
    }

    public static final Parcelable.Creator<FilesBean> CREATOR = new Parcelable.Creator<FilesBean>() {
        @Override public FilesBean createFromParcel (Parcel source) {
            return new FilesBean(source);
        }

        @Override public FilesBean[] newArray (int size) {
            return new FilesBean[size];
        }
    };
}
