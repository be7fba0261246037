/* Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: the same class as g.a.a.a.a.a under its readable name. */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends g.a.a.a.a.a<T, VH> {
    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
