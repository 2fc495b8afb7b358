/*
 * Abstract type for the category tab that adds nothing to RefreshRecyclerBinding2. Its one
 * constructor forwards the root and ten views unchanged, so code can hold this narrower type while
 * the views live in the parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The category tab's binding type (fragment_shopping); its views are those of
 * RefreshRecyclerBinding2, and ShoppingBinding is the concrete one.
 */
public abstract class FragmentShoppingBinding extends RefreshRecyclerBinding2 {
    /**
     * recyclerView, listView and sideRecyclerView are all RecyclerViews, so a swap among them
     * still compiles but mixes up the lists.
     */
    public FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
        ConstraintLayout footerLayout, ImageView imageView, View divider,
        SmartRefreshLayout refreshLayout, RecyclerView listView, RelativeLayout emptyLayout,
        RecyclerView sideRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, headerLayout, contentLayout,
            footerLayout, imageView, divider, refreshLayout, listView, emptyLayout, sideRecyclerView);
    }
}
