package tai.raise.children.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class RingTonesTab {
    private String title ;//主标题

    private String tag ;//标签

    public RingTonesTab(String str, String str2) {
        j_2.e(str, "title");
        j_2.e(str2, "tag");
        this.title = str;
        this.tag = str2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        j_2.e(str, "<set-?>");
        this.title = str;
    }

    public final String getTag() {
        return this.tag;
    }


    public final void setTag(String str) {
        j_2.e(str, "<set-?>");
        this.tag = str;
    }

    // Kotlin 默认参数构造
    public RingTonesTab(String str, String str2, int i, g_2 marker) {

        // Only bit 2 is tested, and it replaces tag with an empty string. title is always passed
        // through as given, so bit 1 has no effect here.
        this(str, (i & 2) != 0 ? "" : str2);
    }
}
