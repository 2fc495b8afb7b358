/*
 * Spaces the items of a GridLayoutManager whose adapter is a SectionAdapter. Each run of
 * non-header items between headers is treated as a section with its own column grid. The first
 * time an adapter is seen, getItemOffsets registers an observer that rebuilds the section list on
 * every data change, and the dp settings are converted to pixels once. Each item gets side insets
 * from its column within its section, verticalSpacing above it, and edgePadding above its
 * section's first row and below its last row. Headers get no offsets.
 */
package app.recycler.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SectionAdapter;
import app.adapter.item.SectionItem;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    public SectionAdapter adapter;
    /**
     * Inclusive ranges of data positions, replaced wholesale by buildSections.
     */
    public List<Section> sections = new ArrayList<>();

    public float horizontalDp;
    public float verticalDp;
    public float sideDp;
    public float edgeDp;

    /**
     * -1 marks the pixel values as not yet computed. They are filled on the first offset call from
     * the display metrics and then kept, so later changes to the dp fields or the span count are
     * not picked up.
     */
    public int horizontalSpacing = -1;
    public int verticalSpacing = -1;
    public int sidePadding;
    public int edgePadding;
    public int itemWidth;

    /**
     * Every notification, whatever its range, rebuilds the whole section list.
     */
    public RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            buildSections();
        }
    };

    public SectionDecoration(float horizontalDp, float verticalDp, float sideDp, float edgeDp) {
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
        this.sideDp = sideDp;
        this.edgeDp = edgeDp;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager or adapter falls back to the default zero offsets.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof SectionAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
        SectionAdapter adapter = (SectionAdapter) parent.getAdapter();
        // Moving the observer to the new adapter stops the old one from triggering rebuilds, and
        // the sections are built at once for the new data.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterAdapterDataObserver(observer);
            }
            this.adapter = adapter;
            this.adapter.registerAdapterDataObserver(observer);
            buildSections();
        }

        //列数
        int cols = glm.getSpanCount();
        //去掉header布局的偏移，得到adapter数据中的position
        int position = parent.getChildAdapterPosition(view) - (this.adapter.hasHeaderLayout() ? 1 : 0);

        // position is a data position after the header-layout shift, the same index space that
        // sections uses.
        SectionItem sectionItem = (SectionItem) adapter.getItem(position);
        if (null == sectionItem || sectionItem.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        Section current = null;
        // Finds the section whose inclusive range contains this item.
        for (Section section : sections) {
            if (position >= section.startPos && position <= section.endPos) {
                current = section;
                break;
            }
        }

        if (horizontalSpacing < 0 || verticalSpacing < 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parent.getDisplay().getMetrics(displayMetrics);
            horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalDp, displayMetrics);
            verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalDp, displayMetrics);
            //边界
            sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideDp, displayMetrics);
            edgePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeDp, displayMetrics);
            //每个item分摊的左右偏移总和
            itemWidth = ((cols - 1) * horizontalSpacing + 2 * sidePadding) / cols;
        }

        //先设置上下偏移
        outRect.top = verticalSpacing;
        outRect.bottom = 0;

        // 1-based column within the section, where 0 means the rightmost column. With 3 columns
        // and startPos 5, position 7 gives (7-5+1)%3 == 0.
        int col = (position - current.startPos + 1) % cols;
        if (col == 1) {//最左边
            outRect.left = sidePadding;
            outRect.right = itemWidth - outRect.left;
        } else if (col == 0) {//最右边
            // Continuing the example: the rightmost item gets left 20-18 = 2 and right 18, the
            // mirror of the leftmost item's 18 and 2.
            outRect.left = itemWidth - sidePadding;
            outRect.right = itemWidth - outRect.left;
        } else {//中间
            int innerMargin = horizontalSpacing;
            int leftAlignment = itemWidth - sidePadding;
            // For column 2 the left is 1*12 - 0*20 - (20-18) = 10 and the right is 10. Gaps are
            // 2+10 and 10+2, both 12.
            outRect.left = (col - 1) * innerMargin - (col - 2) * itemWidth - leftAlignment;
            outRect.right = itemWidth - outRect.left;
        }

        //每个section的第一行上边距为edgePadding
        if ((position - current.startPos + 1) - cols <= 0) {
            outRect.top = edgePadding;
        }
        //每个section的最后一行下边距为edgePadding
        int lastCol = (current.endPos - current.startPos + 1) % cols;
        if (lastCol == 0) {
            lastCol = cols;
        }
        if ((position - current.startPos + 1) > (current.endPos - current.startPos + 1) - lastCol) {
            outRect.bottom = edgePadding;
        }
    }

    /**
     * Scans every adapter position. Non-header or null items extend the open section's endPos.
     * Each header closes the section before it at i-1 and opens a new one at i+1.
     */
    public final void buildSections() {
        if (null == this.adapter) {
            return;
        }

        sections.clear();

        Section section = new Section();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            SectionItem sectionItem = (SectionItem) adapter.getItem(i);
            if (null == sectionItem || !sectionItem.isHeader()) {
                section.endPos = i;
                continue;
            }

            //header在0位置时，前面没有section
            if (i != 0) {
                section.endPos = i - 1;
                sections.add(section);
            }
            section = new Section();
            section.startPos = i + 1;
        }

        //最后的section收集
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }

    /**
     * Inclusive start and end data positions of one section's items.
     */
    public class Section {
        public int startPos = 0;
        public int endPos = 0;

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

}
