/* Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one item layout, convert(), data list, item and child clicks. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import g.a.a.a.a.c.d_2;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private d_2 itemClickListener;
    private d_2 childClickListener;
    private final List<Integer> childClickIds = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return context;
    }

    /** The data list. */
    public List<T> p() {
        return data;
    }

    /** The item at a position. */
    public T x(int position) {
        return data.get(position);
    }

    /** Replaces the data and redraws. */
    public void K(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Sets the item click listener. */
    public void P(d_2 listener) {
        itemClickListener = listener;
    }

    /** Sets the listener for the child views named by f(). */
    public void M(d_2 listener) {
        childClickListener = listener;
    }

    /** Names child views whose clicks go to the child click listener. */
    public void f(int... viewIds) {
        for (int id : viewIds) {
            childClickIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only data items, while the library also counts header, footer and empty views.
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // This always makes a plain BaseViewHolder cast to VH, while the library builds the holder
        // subclass that the generic type names.
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.c(this, v, position);
            }
        });
        for (int id : childClickIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (childClickListener != null && position != RecyclerView.NO_POSITION) {
                        childClickListener.c(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }
}
