/*
 * Spaces grid items in a RecyclerView: horizontal offsets depend on each item's column, and every
 * row after the first gets a top gap.
 */
package tai.raise.children.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int totalSpacing;
    private int spacing;

    /**
     * 网格Item修饰器
     *
     * @param spanCount    列数
     * @param spacing      垂直间隔
     * @param totalSpacing 总间隔：即 LeftSpacing + (spanCount-1)*intervalSpacing + RightSpacing
     */
    public GridSpacingDecoration(int spanCount, int spacing, int totalSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.totalSpacing = totalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //这个view在你列表里的坐标
        int position = parent.getChildAdapterPosition(view);
        //它在第几列
        int column = position % spanCount;

        // Each item gives up about totalSpacing/spanCount in width, so all columns stay equal;
        // with spanCount 3 and totalSpacing 30 the left/right offsets are 0/20, 10/10 and 20/0,
        // leaving the outer edges at 0 and each inner gap at 20+10 = 30.
        outRect.left = column * totalSpacing / spanCount;

        outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount;

        if (position >= spanCount) {
            //不是第一行就设置上间距
            outRect.top = spacing;
        }
    }
}
