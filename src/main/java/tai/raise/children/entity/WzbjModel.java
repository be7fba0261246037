/*
 * A diary entry stored through LitePal, whose fields become its columns. id is filled on save, and
 * the diary list passes it to the editor to open that entry.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A growth diary record: title, content, the day and the time it was written.
 */
public class WzbjModel extends LitePalSupport {
    private long id;
    private String title;
    private String content;
    /**
     * The diary list sorts by this value, newest first, so position 0 is the latest entry.
     */
    private String date;
    private String dateX;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateX() {
        return dateX;
    }

    public void setDateX(String dateX) {
        this.dateX = dateX;
    }
}
