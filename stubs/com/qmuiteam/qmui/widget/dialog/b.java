/* Stand-in for QMUI's dialog (shrunk name) with its edit-text (a) and message (b_2) builders. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class b extends Dialog {
    public b(Context context) {
        super(context);
    }

    public static class a extends d_2<a> {
        private final EditText editText;

        public a(Context context) {
            super(context);
            editText = new EditText(context);
        }

        public a E(String hint) {
            editText.setHint(hint);
            return this;
        }

        public a D(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public EditText C() {
            return editText;
        }

        @Override
        protected View content() {
            return editText;
        }
    }

    public static class b_2 extends d_2<b_2> {
        private String message;

        public b_2(Context context) {
            super(context);
        }

        public b_2 A(String message) {
            this.message = message;
            return this;
        }

        @Override
        protected View content() {
            TextView text = new TextView(context);
            text.setText(message);
            return text;
        }
    }
}
