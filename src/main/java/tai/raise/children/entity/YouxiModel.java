/*
 * Holds nine public string fields with no accessors, stored through LitePal; every value, score
 * included, is text.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String type;
    public String yunyingshang;
    public String title;
    public String biaoqian;
    public String huamian;
    public String image;
    public String renqi;
    public String sysId;
    public String score;
}
