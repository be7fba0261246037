/*
 * Exposes three theme background drawable resource IDs from the generated R class as ordinal-named
 * constants.
 */
package app.ids.drawable;

import tai.raise.children.R;

public final class DrawableIds {
    public static final int firstResId = R.drawable.bg_theme_1;
    public static final int secondResId = R.drawable.bg_theme_2;
    public static final int thirdResId = R.drawable.bg_theme_3;
}
