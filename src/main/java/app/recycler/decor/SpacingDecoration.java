/*
 * Adds a vertical gap of spacing pixels above each item of a vertical list, optionally leaving out
 * the first item and optionally adding a gap below the last. The gaps are painted in onDrawOver
 * with a transparent paint. Offsets use adapter positions, while drawing picks first and last by
 * index among the children currently attached.
 */
package app.recycler.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeFirst, includeLast;
    public Paint paint;

    public SpacingDecoration(int spacing, boolean includeFirst, boolean includeLast) {
        this.spacing = spacing;
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT); // 透明背景，仅用于绘制间距
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Returning here leaves the zero offsets that super wrote.
        if (!includeFirst && position == 0) {
            return; // 不处理第一个项
        }
        // 设置顶部偏移量
        outRect.top = spacing;
        // The last item then gets both a top and a bottom gap.
        if (includeLast && position == state.getItemCount() - 1) {
            // 设置底部偏移量
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Index 0 is the first attached child, which is the first adapter item only when the
            // list is scrolled to its start.
            if (!includeFirst && i == 0) {
                continue; // 不绘制第一个项的间距
            }
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (i == childCount - 1 && includeLast) {
                // Adding translationY keeps the band with the child while it is animated.
                int bottom = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                c.drawRect(left, bottom, right, bottom + spacing, paint);
            }
            int top = child.getTop() - params.topMargin + Math.round(ViewCompat.getTranslationY(child));
            c.drawRect(left, top, right, top - spacing, paint);
        }
    }
}
