/* Stand-in for QMUI's tab (shrunk name): the normal and selected icons of one tab. */
package com.qmuiteam.qmui.widget.tab;

import android.graphics.drawable.Drawable;

public class a {
    final Drawable normal;
    final Drawable selected;

    a(Drawable normal, Drawable selected) {
        this.normal = normal;
        this.selected = selected;
    }
}
