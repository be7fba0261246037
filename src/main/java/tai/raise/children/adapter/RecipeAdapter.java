/*
 * Binds recipe entries to item_home rows, loading each CaipuEntity image through Glide with ic_qs
 * as placeholder and setting its title; the starting list goes to BaseQuickAdapter in the
 * constructor.
 */
package tai.raise.children.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.raise.children.R;
import tai.raise.children.entity.CaipuEntity;

public class RecipeAdapter extends BaseQuickAdapter<CaipuEntity, BaseViewHolder> {
    public RecipeAdapter(List<CaipuEntity> data) {
        super(R.layout.item_home,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaipuEntity item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.mipmap.ic_qs).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
    }

}
