package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An encyclopedia article: title, a short description and the HTML content.
 */
public class YuerModedel extends LitePalSupport {
    private long id;
    private String title;
    private String miaoshu;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getContent() {
        return content;
    }
}
