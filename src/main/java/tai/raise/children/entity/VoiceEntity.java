/*
 * Describes one voice item with a title, a type image and an audio address. Every field starts as
 * "" and each setter rejects null, so all three getters always return a string.
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEntity {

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

    /**
     * Throws on null and leaves the previous value in place, so `getHurl` still returns the old
     * address.
     */
    public final void setHurl(String hurl) {
        Intrinsics.checkNotNullParameter(hurl, "<set-?>");
        this.hurl = hurl;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTypeimg(String typeimg) {
        Intrinsics.checkNotNullParameter(typeimg, "<set-?>");
        this.typeimg = typeimg;
    }

}
