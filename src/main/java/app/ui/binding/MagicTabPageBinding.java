/*
 * Holds typed references to the views of a top-up page layout, together with a bindable view-model
 * slot, as the abstract base for a data binding class. A concrete subclass passes the root view
 * and every located view into the constructor in a fixed argument order. The constructor stores
 * the views that are exposed as public final fields, so callers reach the views through these
 * fields and the view model through viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalmevan.JalmeVanTopUpViewModel;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.widget.MyNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicTabPageBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView addTv;
    @NonNull
    public final CheckBox checkRoSelect;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final RecyclerView freeGiftRecycleView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView magicRecyclerView;
    @NonNull
    public final MyNestedScrollView nestedScrollView;
    @NonNull
    public final TextView noPayTv;
    @NonNull
    public final ConstraintLayout rlContent;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final ConstraintLayout submitLl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public JalmeVanTopUpViewModel viewModel;

    /**
     * Arguments arrive in a fixed order from the subclass, and each public field takes its view
     * from a set position. Reordering parameters here or in the caller attaches the wrong view to
     * a field of the same type without any error; for example, swapping textView7 and textView8
     * would swap titleTv and tipTv.
     */
    public MagicTabPageBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, SuperTextView superTextView, CheckBox checkBox, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView, MagicIndicator magicIndicator2, RecyclerView recyclerView2, ConstraintLayout constraintLayout4, MyNestedScrollView myNestedScrollView, ConstraintLayout constraintLayout5, TextView textView3, TextView textView4, ConstraintLayout constraintLayout6, TextView textView5, TextView textView6, ConstraintLayout constraintLayout7, TextView textView7, TextView textView8, ConstraintLayout constraintLayout8, TextView textView9, TextView textView10, Toolbar toolbar2) {
        // Passes the binding component, the root view and i, the number of observable local fields
        // the subclass tracks, to ViewDataBinding.
        super(obj, view, i);
        this.addTv = superTextView;
        this.checkRoSelect = checkBox;
        this.content = textView;
        this.descTv = textView2;
        this.freeGiftRecycleView = recyclerView;
        this.magicIndicator = magicIndicator2;
        this.magicRecyclerView = recyclerView2;
        this.nestedScrollView = myNestedScrollView;
        this.noPayTv = textView3;
        this.rlContent = constraintLayout6;
        this.sizeTv = textView5;
        this.submitLl = constraintLayout7;
        this.titleTv = textView7;
        this.tipTv = textView8;
        this.totalTv = textView10;
        this.toolbar = toolbar2;
    }
}
