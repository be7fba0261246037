package tai.raise.children.entity;

import i.w.d.j_2;

public final class VoiceEntity {

    /**
     * The fields start as empty strings, so the getters return an empty string rather than null
     * until a setter is called.
     */
    private String title = "";//标题

    private String typeimg = "";//类型图片

    private String hurl = "";//路径

    public final String getHurl() {
        return this.hurl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTypeimg() {
        return this.typeimg;
    }

    public final void setHurl(String str) {
        j_2.e(str, "<set-?>");
        this.hurl = str;
    }

    public final void setTitle(String str) {
        j_2.e(str, "<set-?>");
        this.title = str;
    }

    public final void setTypeimg(String str) {
        j_2.e(str, "<set-?>");
        this.typeimg = str;
    }

}
