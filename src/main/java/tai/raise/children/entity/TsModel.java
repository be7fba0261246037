/*
 * Stores a time string and two int counts as a LitePal row. The constructor requires all three
 * values.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

public class TsModel extends LitePalSupport {

    private String time;
    private int num;

    private int dtnum;

    /**
     * LitePal persists the fields as they are set here; changes made through the setters only
     * reach the database after the row is saved again.
     */
    public TsModel(String time, int num,int dtnum) {
        this.time = time;
        this.num = num;
        this.dtnum=dtnum;
    }

    public int getDtnum() {
        return dtnum;
    }

    public int getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public void setDtnum(int dtnum) {
        this.dtnum = dtnum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
