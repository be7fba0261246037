/* Stand-in for BaseRecyclerViewAdapterHelper's view holder: view lookup and text setting. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // Gives null for an unknown id, unlike the library, which throws.
        return (V) itemView.findViewById(id);
    }

    public <V extends View> V findView(int id) {
        return getView(id);
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
