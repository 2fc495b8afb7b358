/*
 * Inserts dividers between the items of a linear RecyclerView and paints them in a solid color.
 * getItemOffsets reserves dividerSize after each item, to the right when horizontal and below when
 * vertical. It can also reserve space before the first item, and skips the last item when skipLast
 * is set. onDraw paints rectangles into the same gaps across the parent's padded width or height.
 * Both paths pass insets through EnumOrdinals.ordinal and reserve or paint a divider only when the
 * result is 0.
 */
package app.recycler.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.EnumOrdinals;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * The constructor overwrites this default.
     */
    public int dividerSize = 5;
    public Paint paint;
    public int orientation = LinearLayoutManager.VERTICAL;

    // 最后一个item无需绘制间距
    public boolean skipLast = true;

    // 第一个item是否需要绘制间距
    public boolean includeFirst = false;

    // 间距模式，换算为序号后为0时才绘制间距
    public int insets = 1;

    public LinearDividerDecoration(int dividerSize, @ColorInt int color) {
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public LinearDividerDecoration setOrientation(int orientation) {
        if (this.orientation != LinearLayoutManager.VERTICAL && this.orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("Parameter of orientation is error. Please see LinearLayoutManager ...");
        }
        this.orientation = orientation;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed may have no adapter position (NO_POSITION), and then it matches
        // neither the first nor the last item.
        int position = parent.getChildAdapterPosition(view);  // item position
        int childCount = state.getItemCount();

        // The last item keeps the all-zero offsets that super has just written.
        if (skipLast && (position == childCount - 1)) {
            // skip last item
            return;
        }

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // 是否开启某个边的间距
            int mode = EnumOrdinals.ordinal(insets);
            int leftSpacing;
            if (mode != 0) {
                if (mode == 1) {
                    throw null;
                }
                leftSpacing = 0;
            } else {
                leftSpacing = dividerSize;
            }

            // 配置itemOffsets
            if (includeFirst && position == 0) {
                outRect.set(leftSpacing, 0, leftSpacing, 0);
            } else {
                outRect.set(0, 0, leftSpacing, 0);
            }

        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // 是否开启某个边的间距
            int mode = EnumOrdinals.ordinal(insets);
            int topSpacing;
            if (mode != 0) {
                if (mode == 1) {
                    throw null;
                }
                topSpacing = 0;
            } else {
                topSpacing = dividerSize;
            }

            // 配置itemOffsets
            if (includeFirst && position == 0) {
                outRect.set(0, topSpacing, 0, topSpacing);
            } else {
                outRect.set(0, 0, 0, topSpacing);
            }
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (orientation == LinearLayoutManager.VERTICAL) {
            // Vertical dividers span the parent's padded width, whatever the child's horizontal
            // margins.
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                // This skip mirrors the one in getItemOffsets, so nothing is painted where no gap
                // was reserved.
                if (skipLast && (parent.getChildAdapterPosition(parent.getChildAt(i)) == state.getItemCount() - 1)) {
                    continue;
                }
                final View child = parent.getChildAt(i);
                if (child.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts where the reserved gap starts, just past the child's
                    // bottom margin.
                    final int top = child.getBottom() + layoutParams.bottomMargin;
                    int mode = EnumOrdinals.ordinal(insets);
                    if (mode != 0) {
                        if (mode == 1) {
                            throw null;
                        }
                    } else {
                        final int bottom = top + dividerSize;
                        if (includeFirst && parent.getChildAdapterPosition(child) == 0) {
                            // The leading divider fills the space reserved above the first item,
                            // ending at the edge of its top margin.
                            int y = child.getTop() - layoutParams.topMargin;
                            c.drawRect(left, y - dividerSize, right, y, paint);
                        }
                        c.drawRect(left, top, right, bottom, paint);
                    }
                }
            }
        } else {
            // The horizontal case mirrors the vertical one: dividers span the parent's padded
            // height and sit right of each child.
            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                if (skipLast && (parent.getChildAdapterPosition(parent.getChildAt(i)) == state.getItemCount() - 1)) {
                    continue;
                }
                final View child = parent.getChildAt(i);
                if (child.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int left = child.getRight() + layoutParams.rightMargin;
                    int mode = EnumOrdinals.ordinal(insets);
                    if (mode != 0) {
                        if (mode == 1) {
                            throw null;
                        }
                    } else {
                        final int right = left + dividerSize;
                        if (includeFirst && parent.getChildAdapterPosition(child) == 0) {
                            // The leading divider fills the space reserved left of the first item,
                            // outside its left margin.
                            int x = child.getLeft() - layoutParams.leftMargin;
                            c.drawRect(x - dividerSize, top, x, bottom, paint);
                        }
                        c.drawRect(left, top, right, bottom, paint);
                    }
                }
            }
        }
    }
}
