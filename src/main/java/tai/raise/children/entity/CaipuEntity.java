package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A recipe: title, picture address, HTML content and the age group it is for.
 */
public class CaipuEntity extends LitePalSupport {
    private long id;
    private String title;
    private String image;
    private String content;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
