/*
 * Carries a result code and a file path, for example as an event payload. Both fields are never
 * null and default to 0 and "".
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBusEntity {

    private int resultCode;//结果码

    private String filePath = "";//文件路径

    public EventBusEntity() {
        // Mask 3 sets bits 1 and 2. `3 & 1` replaces the code with 0 and `3 & 2` replaces the path
        // with "", so the nulls passed here never reach the null check.
        this(0, null, 3, null);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final void setFilePath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Rejects a null `filePath` by throwing before any field is assigned. The later `setFilePath`
     * keeps the same rule, so `getFilePath` always yields a string.
     */
    public EventBusEntity(int resultCode, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.resultCode = resultCode;
        this.filePath = filePath;
    }

    // Kotlin 默认参数构造
    public EventBusEntity(int resultCode, String filePath, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces resultCode with 0, and bit 2 replaces filePath with an empty string.
        this((mask & 1) != 0 ? 0 : resultCode, (mask & 2) != 0 ? "" : filePath);
    }
}
