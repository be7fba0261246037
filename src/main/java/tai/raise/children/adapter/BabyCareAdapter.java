/*
 * Binds each YuerModedel into an item_tw row, putting its title in tv1 and its miaoshu text in
 * tv2; BaseQuickAdapter calls convert once per bound row.
 */
package tai.raise.children.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.raise.children.R;
import tai.raise.children.entity.YuerModedel;

public class BabyCareAdapter extends BaseQuickAdapter<YuerModedel, BaseViewHolder> {

    public BabyCareAdapter() {
        super(R.layout.item_tw);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuerModedel item) {
        helper.setText(R.id.tv1,item.getTitle());
        helper.setText(R.id.tv2,item.getMiaoshu());
    }

}
