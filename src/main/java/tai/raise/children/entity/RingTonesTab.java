/*
 * Names one ringtone tab by a display title and a tag string. Both are checked for null on
 * construction and in the setters, so the getters never return null.
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RingTonesTab {
    private String title ;//主标题

    private String tag ;//标签

    /**
     * Both arguments are required here; a null in either one throws before any field is set.
     */
    public RingTonesTab(String title, String tag) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.title = title;
        this.tag = tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTag() {
        return this.tag;
    }


    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    // Kotlin 默认参数构造
    public RingTonesTab(String title, String tag, int mask, DefaultConstructorMarker marker) {

        // Only bit 2 is honoured, and it replaces the tag with "". The title always passes through
        // unchanged, so a null title still throws. For example, a mask of 2 with (title, null)
        // builds a tab with an empty tag.
        this(title, (mask & 2) != 0 ? "" : tag);
    }
}
