package ixrazo.agriculturalsystem.bean;

/**
 * NUM is a string, so counting or summing with it requires parsing first.
 */
public class CunBillNumberBean {

    private String NUM;
    private String area_small;

    public String getNUM () {
        return NUM;
    }

    public void setNUM (String NUM) {
        this.NUM = NUM;
    }

    public String getArea_small () {
        return area_small;
    }

    public void setArea_small (String area_small) {
        this.area_small = area_small;
    }
}
