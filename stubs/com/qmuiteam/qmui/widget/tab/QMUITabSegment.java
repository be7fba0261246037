/* Stand-in for QMUI's tab segment: a row of icon tabs bound to an androidx ViewPager. */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private final List<a> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public c H() {
        return new c();
    }

    public QMUITabSegment q(a tab) {
        tabs.add(tab);
        return this;
    }

    /** Rebuilds the tab views from the added tabs. */
    public void B() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(v -> select(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showSelection();
    }

    /**
     * useAdapterTitle is ignored here; in QMUI it makes the tabs take their titles from the pager
     * adapter.
     */
    public void N(ViewPager viewPager, boolean useAdapterTitle) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                showSelection();
            }
        });
    }

    private void select(int index) {
        selected = index;
        showSelection();
        if (pager != null) {
            pager.setCurrentItem(index, false);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            a tab = tabs.get(i);
            ((ImageView) getChildAt(i)).setImageDrawable(i == selected ? tab.selected : tab.normal);
            getChildAt(i).setSelected(i == selected);
        }
    }
}
