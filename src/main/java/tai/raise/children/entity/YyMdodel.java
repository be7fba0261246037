/*
 * Holds a LitePal record that pairs a time string with two whole numbers, tz and sg, plus its own
 * id field. Neither constructor sets sg, so it stays 0 until setSg is called. Tab2Frament reads
 * the first stored row of this type to fill its header.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

public class YyMdodel extends LitePalSupport {


    private  long id;
    private String time;
    private int tz;//体重
    private int sg;//身高

    public YyMdodel() {
    }

    public YyMdodel(String time, int tz, long id) {
        this.time = time;
        this.tz = tz;
        this.id = id;
    }

    /**
     * Leaves id and sg at their default of 0.
     */
    public YyMdodel(String time, int tz) {
        this.time = time;
        this.tz = tz;
    }

    public long getId() {
        return id;
    }

    public int getSg() {
        return sg;
    }

    public String getTime() {
        return time;
    }

    public int getTz() {
        return tz;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSg(int sg) {
        this.sg = sg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTz(int tz) {
        this.tz = tz;
    }
}
