/* Stand-in for Kotlin's Intrinsics (shrunk name): hands on to kotlin-stdlib's Intrinsics. */
package i.w.d;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void t(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
