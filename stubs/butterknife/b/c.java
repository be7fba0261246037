/* Stand-in for ButterKnife's internal Utils under its shrunk name: find and cast views. */
package butterknife.b;

import android.view.View;

public final class c {
    private c() {
    }

    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + source.getResources().getResourceEntryName(id) + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View " + view.getResources().getResourceEntryName(id) + " for " + who + " is not " + cls.getName(), e);
        }
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }
}
