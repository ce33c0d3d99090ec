/*
 * Carries a single Info string that is set and read through plain accessors.
 */
package ixrazo.agriculturalsystem.bean;

public class UpdateAppDialogMessage {

    String Info;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        this.Info = info;
    }
}
