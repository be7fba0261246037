/* Stand-in for ButterKnife's Unbinder; a() is unbind. */
package butterknife;

public interface Unbinder {
    default void a() {
    }
}
