/* Stand-in for QMUI's tip dialog: a small dialog with one line of text (loading, success, error, info). */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context, CharSequence tipWord) {
        super(context);
        TextView text = new TextView(context);
        text.setPadding(40, 40, 40, 40);
        text.setText(tipWord);
        setContentView(text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the type, so no icon shows, unlike QMUI, whose tip dialog shows one for each
         * type.
         */
        public Builder setIconType(int iconType) {
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return new QMUITipDialog(context, tipWord);
        }
    }
}
