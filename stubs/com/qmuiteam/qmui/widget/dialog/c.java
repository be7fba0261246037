/* Stand-in for QMUI's dialog action (shrunk name); b is its click listener. */
package com.qmuiteam.qmui.widget.dialog;

public class c {
    public interface b {
        void a(com.qmuiteam.qmui.widget.dialog.b dialog, int index);
    }
}
