/* Stand-in for QMUI's top bar: a title between a left and a right row of buttons. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends LinearLayout {
    private final LinearLayout left;
    private final TextView title;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new LinearLayout(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        right = new LinearLayout(context);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The title takes the space between the rows, so uneven rows push it off centre; QMUI
        // centres it over the whole bar.
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TextView w(String text) {
        title.setText(text);
        return title;
    }

    public TextView v(int resId) {
        return w(getContext().getString(resId));
    }

    public TextView setTitle(String text) {
        return w(text);
    }

    private ImageButton imageButton(LinearLayout row, int drawableRes, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawableRes);
        button.setId(id);
        row.addView(button);
        return button;
    }

    /** The back button: shows the framework's back arrow. */
    public ImageButton p() {
        // Uses android.R.id.home and a platform icon; QMUI uses its own back icon and id.
        return imageButton(left, android.R.drawable.ic_media_previous, android.R.id.home);
    }

    public ImageButton addLeftBackImageButton() {
        return p();
    }

    public ImageButton r(int drawableRes, int id) {
        return imageButton(left, drawableRes, id);
    }

    public ImageButton t(int drawableRes, int id) {
        return imageButton(right, drawableRes, id);
    }

    public ImageButton addRightImageButton(int drawableRes, int id) {
        return t(drawableRes, id);
    }

    public Button u(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        right.addView(button);
        return button;
    }
}
