/*
 * Shows picked media as thumbnails: Glide loads each MediaModel's path into the img view of
 * item_cj, with ic_qs displayed while the image loads.
 */
package tai.raise.children.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import tai.raise.children.R;

public class MediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public MediaAdapter() {
        super(R.layout.item_cj);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_qs).into((ImageView) helper.findView(R.id.img));
    }

}
