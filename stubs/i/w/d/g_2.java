/* Stand-in for Kotlin's DefaultConstructorMarker (shrunk name): a marker type. */
package i.w.d;

public final class g_2 {
    private g_2() {
    }
}
