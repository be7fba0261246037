/*
 * Holds one list entry with a title, an optional description, an image reference and a target
 * address. It implements `Serializable`, so an instance can be passed whole between components.
 */
package tai.raise.children.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String des,title,img1,url;

    /**
     * This constructor leaves `des` null, so readers must allow a missing description.
     */
    public ArticleModel(String title,String img1,String url){
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title,String des,String img1,String url){
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
