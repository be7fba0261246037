/*
 * Holds five string values in a LitePal-backed record, so the object can be saved and queried
 * through LitePal. The full constructor sets all five values in one call, and the setters can set
 * or change them one at a time. The no-argument constructor leaves every value null. Nothing
 * checks format or null, so any text is accepted.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

public class YeModel extends LitePalSupport {
    private String name;
    private String tianshu;
    private String sg;
    private String tz;
    private String zt;


    public YeModel() {
    }


    /**
     * Arguments are taken in field order: name, tianshu, sg, tz, zt.
     */
    public YeModel(String name, String tianshu, String sg, String tz, String zt) {
        this.name = name;
        this.tianshu = tianshu;
        this.sg = sg;
        this.tz = tz;
        this.zt = zt;
    }

    public String getName() {
        return name;
    }

    public String getSg() {
        return sg;
    }

    public String getTianshu() {
        return tianshu;
    }

    public String getTz() {
        return tz;
    }

    public String getZt() {
        return zt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public void setTianshu(String tianshu) {
        this.tianshu = tianshu;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
