/*
 * Fills item_ls rows for ringtone entries with a cover loaded by Glide from imgurl, a running
 * number, the title and the singer.
 */
package tai.raise.children.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.raise.children.R;
import tai.raise.children.entity.RingEntity;

public class RingtoneAdapter extends BaseQuickAdapter<RingEntity, BaseViewHolder> {

    public RingtoneAdapter() {
        super(R.layout.item_ls);
    }

    @Override
    protected void convert(BaseViewHolder helper, RingEntity item) {
        Glide.with(getContext()).load(item.getImgurl()).into((ImageView) helper.getView(R.id.iv));
        // The number is the holder's adapter position as text, so the first row shows "0" and each
        // following row shows one more.
        helper.setText(R.id.tv, helper.getAdapterPosition() + "");
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.name, item.getSinger());
    }

}
