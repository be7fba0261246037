/* Stand-in for QMUI's dialog builder (shrunk name): title, content, a row of action buttons, u() shows it. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<T extends d_2<T>> {
    protected final Context context;
    private String title;
    private final List<String> actionTexts = new ArrayList<>();
    private final List<c.b> actionListeners = new ArrayList<>();

    protected d_2(Context context) {
        this.context = context;
    }

    protected abstract View content();

    @SuppressWarnings("unchecked")
    public T t(String title) {
        this.title = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T c(String text, c.b listener) {
        actionTexts.add(text);
        actionListeners.add(listener);
        return (T) this;
    }

    public b u() {
        b dialog = new b(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
        }
        root.addView(content());
        LinearLayout actions = new LinearLayout(context);
        for (int i = 0; i < actionTexts.size(); i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(actionTexts.get(i));
            // A null listener throws here on click, unlike QMUI, whose action skips the call when
            // it has no listener.
            button.setOnClickListener(v -> actionListeners.get(index).a(dialog, index));
            actions.addView(button);
        }
        root.addView(actions);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
