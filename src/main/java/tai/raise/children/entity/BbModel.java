package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A baby record of one type (0 height, 1 weight, 2 feeding, 3 sleep, 4 toilet): its value or
 * daily count and its day.
 */
public class BbModel extends LitePalSupport {
    private int type;
    private String stzt;
    private int count;
    private String time;

    public void setType(int type) {
        this.type = type;
    }

    public String getStzt() {
        return stzt;
    }

    public void setStzt(String stzt) {
        this.stzt = stzt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
