/*
 * Wraps a single non-null url string, mirroring a Kotlin data holder.
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BizhiInfo {

    private String url ;//路径

    public BizhiInfo(String url) {
        // Throws right away on null, so `getUrl` can never return null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    // Kotlin 默认参数构造
    public BizhiInfo(String url, int mask, DefaultConstructorMarker marker) {
        // If bit 1 of the mask is set, the url falls back to an empty string. For example, a mask
        // of 1 with a null url still builds a valid instance.
        this((mask & 1) != 0 ? "" : url);
    }

    public final String getUrl() {
        return url;
    }

    public BizhiInfo() {
        this("");
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

}
