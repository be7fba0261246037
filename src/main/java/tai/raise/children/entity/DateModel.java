/*
 * Stores a date string with three per-date int counts as a LitePal row. Related `WzbjModel` rows
 * are looked up by the same date text whenever they are requested.
 */
package tai.raise.children.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class DateModel extends LitePalSupport {

    private String date;
    private int wz;
    private int ly;
    private int sx;
    private List<WzbjModel> wzbjModelList;

    /**
     * All four values are set here; `date` should match the exact text used in `WzbjModel` rows,
     * or `getWzbjModelList` finds nothing.
     */
    public DateModel(String date, int wz, int ly, int sx) {
        this.date = date;
        this.wz = wz;
        this.ly = ly;
        this.sx = sx;
    }

    public String getDate() {
        return date;
    }

    public int getLy() {
        return ly;
    }

    public int getSx() {
        return sx;
    }

    public int getWz() {
        return wz;
    }

    /**
     * Runs a fresh LitePal query on every call instead of returning a cached list. It overwrites
     * the field with rows whose `date` column equals this model's date. When nothing matches, the
     * result is an empty list.
     */
    public List<WzbjModel> getWzbjModelList() {
        wzbjModelList = new ArrayList<>();
        wzbjModelList =  LitePal.where("date = ?", date).order("date desc").find(WzbjModel.class);
        return wzbjModelList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLy(int ly) {
        this.ly = ly;
    }

    public void setSx(int sx) {
        this.sx = sx;
    }

    public void setWz(int wz) {
        this.wz = wz;
    }

}
