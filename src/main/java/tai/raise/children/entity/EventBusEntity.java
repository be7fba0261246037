package tai.raise.children.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class EventBusEntity {

    private int resultCode;//结果码

    private String filePath = "";//文件路径

    public EventBusEntity() {
        // Mask 3 sets bits 1 and 2, so resultCode becomes 0 and filePath becomes an empty string.
        // The null passed here is never used.
        this(0, null, 3, null);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final void setFilePath(String str) {
        j_2.e(str, "<set-?>");
        this.filePath = str;
    }

    public final void setResultCode(int i) {
        this.resultCode = i;
    }

    public EventBusEntity(int i, String str) {
        j_2.e(str, "filePath");
        this.resultCode = i;
        this.filePath = str;
    }

    // Kotlin 默认参数构造
    public EventBusEntity(int i, String str, int mask, g_2 marker) {
        // Bit 1 replaces i with 0, and bit 2 replaces str with an empty string.
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? "" : str);
    }
}
