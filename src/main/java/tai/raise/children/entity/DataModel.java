/*
 * Stores an image reference and a title as a LitePal table row. LitePal maps the two public fields
 * to columns.
 */
package tai.raise.children.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String image;
    public String title;
}
