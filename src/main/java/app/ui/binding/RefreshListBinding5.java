/*
 * Declares, as an abstract binding base, four view references of a refreshable list screen and a
 * bindable RecentNewsViewModel. RefreshListBindingImpl2 assigns viewModel in its setVariable and
 * reads it in executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.RecentNewsViewModel;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class RefreshListBinding5 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RollingTextView rollingTextView;

    /**
     * No setter is declared here, so the subclass writes this field directly.
     */
    @Bindable
    public RecentNewsViewModel viewModel;

    /**
     * Of the eight views received, four are kept; rtvText is stored as rollingTextView.
     */
    public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ImageView refreshHeadIv, SmartRefreshLayout refreshLayout
        , LinearLayout remainLl, SuperTextView stv2, Toolbar toolbar
        , RollingTextView rtvText, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

        this.toolbar = toolbar;
        this.rollingTextView = rtvText;
    }
}
