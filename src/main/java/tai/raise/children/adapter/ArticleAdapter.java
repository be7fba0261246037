/*
 * Binds article entries into item_wz rows, filling each row's title, content and a combined time
 * line from its WzbjModel, and logs the id of every bound item.
 */
package tai.raise.children.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.raise.children.R;
import tai.raise.children.entity.WzbjModel;

public class ArticleAdapter extends BaseQuickAdapter<WzbjModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_wz);
    }

    @Override
    protected void convert(BaseViewHolder helper, WzbjModel item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.content,item.getContent());
        // The date and dateX values share one view, separated by two spaces.
        helper.setText(R.id.time,item.getDate()+"  "+item.getDateX());
        Log.i("convertTAG", "convert: "+item.getId());

    }

}
