/*
 * Binds VideoModel entries into item_zx rows by reading the public cover and name fields; Glide
 * shows ic_qs both while the cover loads and when loading fails.
 */
package tai.raise.children.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.raise.children.R;
import tai.raise.children.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_zx);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext()).load(item.cover).error(R.mipmap.ic_qs).placeholder(R.mipmap.ic_qs).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv1,item.name);
    }

}
