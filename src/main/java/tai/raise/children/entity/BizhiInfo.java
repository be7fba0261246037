package tai.raise.children.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class BizhiInfo {

    private String url ;//路径

    public BizhiInfo(String url) {
        j_2.e(url, "url");
        this.url = url;
    }

    // Kotlin 默认参数构造
    public BizhiInfo(String url, int mask, g_2 marker) {
        // If bit 1 of mask is set, url is replaced by an empty string. marker is never read.
        this((mask & 1) != 0 ? "" : url);
    }

    public final String getUrl() {
        return url;
    }

    public BizhiInfo() {
        // The no-argument form gives an empty url, not null.
        this("");
    }

    public final void setUrl(String str) {
        j_2.e(str, "<set-?>");
        this.url = str;
    }

}
