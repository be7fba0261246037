/* Stand-in for QMUI's activity base (shrunk name): an androidx FragmentActivity whose back press goes through q(). */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class b extends FragmentActivity {
    protected void q() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        q();
    }
}
