/*
 * Adds spacing around the items of a grid or staggered-grid RecyclerView and fills the gaps with a
 * paint color. getItemOffsets splits horizontalSpacing across the columns so that every column has
 * the same total side insets. Vertical spacing goes either above each row, with headerSpacing
 * above the first row when headerSpacing is positive, or below every row except the last. onDraw
 * paints a band below and to the right of each visible child using the same spacings. Both paths
 * call getSpanCount2 and isLastRow, which query the layout manager on every call.
 */
package app.recycler.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int headerSpacing;
    public int verticalSpacing;
    public int horizontalSpacing;
    public Paint paint;

    //horizontal space, vertical space, header space, color
    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int headerSpacing, @ColorInt int color) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.headerSpacing = headerSpacing;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * headerSpacing stays 0, so getItemOffsets takes the branch that puts vertical spacing below
     * rows.
     */
    public GridSpacingDecoration(int spacing, @ColorInt int color) {
        this.horizontalSpacing = spacing;
        this.verticalSpacing = spacing;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public GridSpacingDecoration(int spacing) {
        this.horizontalSpacing = spacing;
        this.verticalSpacing = spacing;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent paint makes the drawn bands invisible, so only the offsets have a visible
        // effect.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取spanCount
     *
     * @return 列数
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Stays -1 for any other layout manager, or when none is set.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Layout position gives where the view sits in the current layout pass, even while adapter
        // changes are pending.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // 列数
        int spanCount = getSpanCount2(parent);
        // item总数
        int childCount = parent.getAdapter().getItemCount();
        //该View是否在最后一行
        boolean isLastRaw = isLastRow(parent, position, spanCount, childCount);
        // 是否是第一行
        boolean isTop = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With a grid, the first row holds positions 0..spanCount-1; with 3 spans, positions
            // 0-2 give 0/3+1 == 1.
            if (position / spanCount + 1 == 1) {
                isTop = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position < spanCount) {
                    isTop = true;
                }
            } else {
                // For a horizontal staggered grid, positions that are multiples of spanCount count
                // as top.
                if (position % spanCount == 0) {
                    isTop = true;
                }
            }
        }

        int firstRow = 0;
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        if (layoutManager2 instanceof GridLayoutManager) {
            firstRow = (position + 1) % spanCount;
        } else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager2).getOrientation();
            if (orientation != StaggeredGridLayoutManager.VERTICAL) {
                firstRow = childCount - childCount % spanCount;
            } else {
                firstRow = (position + 1) % spanCount;
            }
        }
        int left;
        int right;
        int top;
        int bottom;
        if (headerSpacing > 0) {
            top = verticalSpacing;
            if (isTop) {
                top = headerSpacing;
            }
            // Example with horizontalSpacing 30 and 3 spans: right = 30*2/3 = 20 and left =
            // column*10. Columns 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0, so each inner
            // gap is 30 and the outer edges are 0.
            right = horizontalSpacing * (spanCount - 1) / spanCount;
            left = (position % spanCount) * (horizontalSpacing - right);
            // Bottom is 0 here; in this branch the vertical gaps come only from top.
            outRect.set(left, top, right - left, 0);
        } else {
            right = horizontalSpacing * (spanCount - 1) / spanCount;
            left = (position % spanCount) * (horizontalSpacing - right);
            top = 0;
            // The last row gets no bottom gap, so the content ends flush with the list.
            bottom = isLastRaw ? 0 : verticalSpacing;
            outRect.set(left, top, right - left, bottom);
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 分割线绘制
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int spanCount = getSpanCount2(parent);

            // The last row is judged from the view's layout position among all adapter items.
            boolean isLastRaw = isLastRow(parent, parent.getChildLayoutPosition(view), spanCount,
                    parent.getAdapter().getItemCount());

            int left = view.getLeft();
            int right = view.getRight();
            // The band starts below the child's bottom margin and is verticalSpacing tall; on the
            // last row it collapses to zero height.
            int top = view.getBottom() + layoutParams.bottomMargin;
            int bottom = top + verticalSpacing;

            if (isLastRaw) {
                bottom = top;
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

            // 绘制右侧分割线
            top = view.getTop();
            // The right band runs from the child's top through the vertical gap below it, so the
            // square where two gaps cross is also filled. On the last row it stops at the child's
            // bottom.
            left = view.getRight() + layoutParams.rightMargin;
            right = left + horizontalSpacing;
            bottom = view.getBottom() + verticalSpacing;
            if (isLastRaw) {
                bottom = view.getBottom();
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 是否是最后一行
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count is the rounded-up division; 7 items in 3 spans make 3 rows, so position 6
            // (6/3+1 == 3) is in the last row.
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            return rowCount == pos / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Removes the size of the final partial row. With 7 items in 3 spans the limit is
                // 6; with 9 items it is also 6, covering positions 6..8.
                childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
                if (pos >= childCount) return true;
            } else {
                // In horizontal mode, positions spanCount-1, 2*spanCount-1 and so on count as
                // last.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        // Other layout managers never report a last row.
        return false;
    }
}
