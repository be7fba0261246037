/*
 * Exposes four vertical margin dimension resource IDs from the generated R class as ordinal-named
 * constants.
 */
package app.ids.dimen;

import tai.raise.children.R;

public final class DimenIds {
    public static final int firstResId = R.dimen.vertical_margin_corner;
    public static final int secondResId = R.dimen.vertical_margin_title_small;
    public static final int thirdResId = R.dimen.vertical_margin_title_top;
    public static final int fourthResId = R.dimen.vertical_normal_margin_title;
}
