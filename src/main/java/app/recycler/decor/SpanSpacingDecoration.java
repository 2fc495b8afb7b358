/*
 * Spaces the items of a linear, grid or staggered-grid list according to the layoutType passed in,
 * not the layout manager actually attached. The grid and staggered types cast the layout manager
 * to match and read its span count on each offset call. In span layouts each item gets a share of
 * spacing on its sides based on its span index, so the gaps between columns are equal. reverse
 * decides whether the outer edges also get spacing.
 */
package app.recycler.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanSpacingDecoration extends RecyclerView.ItemDecoration {

    // 布局类型
    private static final int LAYOUT_LINEAR = 0;
    private static final int LAYOUT_GRID = 1;
    private static final int LAYOUT_STAGGERED = 2;

    public int spacing;
    public int spanCount;
    public boolean reverse;
    public int headerCount;
    public int layoutType = LAYOUT_LINEAR;

    public SpanSpacingDecoration(int spacing, boolean reverse, int layoutType) {
        this.spacing = spacing;
        this.headerCount = 0;
        this.reverse = reverse;
        this.layoutType = layoutType;
    }

    public SpanSpacingDecoration(int spacing, int headerCount, boolean reverse, int layoutType) {
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.reverse = reverse;
        this.layoutType = layoutType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        switch (layoutType) {
            case LAYOUT_LINEAR:
                // Every item gets spacing on its left, right and bottom, and only position 0 gets
                // it on top, so consecutive items sit spacing apart.
                outRect.set(spacing, parent.getChildLayoutPosition(view) == 0 ? spacing : 0, spacing, spacing);
                break;
            case LAYOUT_GRID:
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                applySpanOffsets(outRect, view, parent);
                break;
            case LAYOUT_STAGGERED:
                spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                applySpanOffsets(outRect, view, parent);
                break;
        }
    }

    public final void applySpanOffsets(Rect outRect, View view, RecyclerView parent) {
        int index = parent.getChildAdapterPosition(view);
        // 有header时跳过第一个item
        if (headerCount != 0 && index - headerCount == -headerCount) {
            return;
        }

        // spanSize is fixed at 1, so an item spanning several columns is spaced like a single-span
        // item.
        int spanSize = 1;
        int spanIndex;
        if (layoutType == LAYOUT_GRID) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
        } else {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
        }
        int column = spanIndex % spanCount;

        if (reverse) {
            // With spacing 30 and 3 spans, columns 0, 1 and 2 get left/right of 30/10, 20/20 and
            // 10/30: outer edges of 30 and inner gaps of 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + spanSize) * spacing / spanCount;
            if (spanIndex < spanCount) { //top edge
                outRect.top = spacing;
            }
        } else {
            // With the same numbers, columns get 0/20, 10/10 and 20/0: inner gaps of 30 and no
            // outer edges.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + spanSize) * spacing / spanCount;
            // Only items past the first row after the headers get a top gap; with 1 header and 3
            // spans, that starts at index 4.
            if (index - headerCount >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
