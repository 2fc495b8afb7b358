/*
 * Declares, as an abstract binding base, six view references (among them a ClearEditText input, a
 * RecyclerView and a Toolbar) and a bindable CommentViewModel; the constructor receives ten views
 * and keeps six.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.preview.CommentViewModel;
import com.kt.goodies.widget.ClearEditText;

public abstract class SearchBinding2 extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView historyClearImage;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final Toolbar toolbar;
    /**
     * No setter is declared here, so the field is written directly.
     */
    @Bindable
    public CommentViewModel viewModel;

    /**
     * The parameter tvTitle is a Toolbar and is stored as toolbar; tvHistory becomes firstText,
     * tvSearch becomes secondText, and search and analysisList become searchInput and
     * recyclerView.
     */
    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText search, RecyclerView analysisList, ConstraintLayout clHistory
        ,ImageView ivHistoryClear, TextView tvHistory, LinearLayout llHistoryRecord
        , TextView tvSearch, TextView tvText1, Toolbar tvTitle, View vSpace1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = search;
        this.recyclerView = analysisList;
        this.historyClearImage = ivHistoryClear;

        this.firstText = tvHistory;
        this.secondText = tvSearch;

        this.toolbar = tvTitle;
    }
}
