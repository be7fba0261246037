/*
 * Lists measurement records in item_sgtz rows, showing each record's time and its stzt value with
 * a unit suffix that the constructor argument fixes once for the whole adapter.
 */
package tai.raise.children.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.raise.children.R;
import tai.raise.children.entity.BbModel;

public class MeasureRecordAdapter extends BaseQuickAdapter<BbModel, BaseViewHolder> {
    int unit = 0; //0为CM  1为kg

    public MeasureRecordAdapter(int unit) {
        super(R.layout.item_sgtz);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbModel item) {
        helper.setText(R.id.time, item.getTime());
        // A unit value other than 0 or 1 matches no case, so the content view is left unset for
        // that row.
        switch (unit) {
            case 0:
                helper.setText(R.id.content, item.getStzt() + "CM");
                break;
            case 1:
                helper.setText(R.id.content, item.getStzt() + "kg");
                break;
        }
    }

}
