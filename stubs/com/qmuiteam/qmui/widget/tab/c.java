/* Stand-in for QMUI's tab builder (shrunk name): collects the icons, builds a tab with a(Context). */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class c {
    private Drawable normal;
    private Drawable selected;

    /**
     * Ignores both arguments, as the next four setters do, where QMUI applies them.
     */
    public c j(Typeface normalTypeface, Typeface selectedTypeface) {
        return this;
    }

    public c g(float scale) {
        return this;
    }

    public c i(int normalTextSize, int selectedTextSize) {
        return this;
    }

    public c b(boolean dynamicChangeIconColor) {
        return this;
    }

    public c k(boolean tintIcon) {
        return this;
    }

    public c e(Drawable normalIcon) {
        this.normal = normalIcon;
        return this;
    }

    public c f(Drawable selectedIcon) {
        this.selected = selectedIcon;
        return this;
    }

    public a a(Context context) {
        return new a(normal, selected);
    }
}
