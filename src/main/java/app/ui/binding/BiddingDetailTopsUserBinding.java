/*
 * Binds one bidder row from two variables, a BiddingDetailTopsUserBean and an Integer rank. The
 * bean fills the name, price, avatar and region-plus-city text, and the rank alone picks the text
 * colours, the status text and the row background. Each setter records its input as a bit in
 * mDirtyFlags (0x1 bean, 0x2 rank, 0x4 full refresh) and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the view groups those bits select.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.util.AppUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingDetailTopsUserBean;

public class BiddingDetailTopsUserBinding extends BiddingDetailTopsBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public BiddingDetailTopsUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the inflated layout into slots 0 to 6; no
        // included layouts and no id-only views are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private BiddingDetailTopsUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot indexes must agree with the layout's tags and the parent's parameter order; a
        // slot cast to the wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 falls inside both masks 0x5 and 0x6, so the next pass
            // recomputes every view whatever bits were set before.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 5 are the property ids the two setters pass to notifyPropertyChanged; any
            // other id returns false and changes nothing. A value of the wrong type throws
            // ClassCastException at the cast.
            if (3 == variableId) {
                setTopsUser((BiddingDetailTopsUserBean) variable);
            }
            else if (5 == variableId) {
                // A null rank is accepted; executeBindings unboxes it with safeUnbox, which gives
                // 0, so a null rank is styled like rank 0.
                setRank((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTopsUser(@Nullable BiddingDetailTopsUserBean TopsUser) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new bean.
        this.topsUser = TopsUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // always returns false and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step; a setter that runs after the reset sets its
        // bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiddingDetailTopsUserBean TopsUser = topsUser;
        Integer Rank = rank;
        String topsUserRegionCity = null;
        String TopsUserAvatar = null;
        boolean RankInt0 = false;
        String TopsUserNickName = null;
        String TopsUserCity = null;
        String TopsUserPriceStr = null;
        String TopsUserRegion = null;
        String rankStateText = null;
        int bidderNameTvColor = 0;
        int dealPriceTvColor = 0;
        int timeTvColor = 0;
        int topIconTvColor = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean every string stays null; the concatenation just below then
                // turns both nulls into the text "null", so the time view shows "nullnull".
                if (TopsUser != null) {
                    // read topsUser.avatar
                    TopsUserAvatar = TopsUser.getAvatar();
                    // read topsUser.nickName
                    TopsUserNickName = TopsUser.getNickName();
                    // read topsUser.city
                    TopsUserCity = TopsUser.getCity();
                    // read topsUser.priceStr
                    TopsUserPriceStr = TopsUser.getPriceStr();
                    // read topsUser.region
                    TopsUserRegion = TopsUser.getRegion();
                }

                // read (topsUser.region) + (topsUser.city)
                topsUserRegionCity = TopsUserRegion + TopsUserCity;
        }
        // Example: rank 0 gives color_E3171B on name, price, time and status text, the leading
        // string and a color_FFF2F2 background; rank 3 gives color_666666, the out string and a
        // white background.
        if ((dirtyFlags & 0x6L) != 0) {
                // read rank == 0
                RankInt0 = safeUnbox(Rank) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(RankInt0) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
                }
            }

            // read rank == 0 ? @color/color_E3171B : @color/color_666666
            topIconTvColor = ((RankInt0) ? (getColorFromResource(countView, R.color.color_E3171B)) : (getColorFromResource(countView, R.color.color_666666)));
            dealPriceTvColor = ((RankInt0) ? (getColorFromResource(priceView, R.color.color_E3171B)) : (getColorFromResource(priceView, R.color.color_666666)));
            timeTvColor = ((RankInt0) ? (getColorFromResource(timeView, R.color.color_E3171B)) : (getColorFromResource(timeView, R.color.color_666666)));
            // read rank == 0 ? (leading) : (out)
            rankStateText = countView.getResources().getString((RankInt0) ? R.string.leading : R.string.out);
            // read rank == 0 ? @color/color_FFF2F2 : @color/white
            backgroundColor = getColorFromResource(mboundView1, (RankInt0) ? R.color.color_FFF2F2 : R.color.white);
            bidderNameTvColor = ((RankInt0) ? (getColorFromResource(nameView, R.color.color_E3171B)) : (getColorFromResource(nameView, R.color.color_666666)));
        }
        // Runs only when the bean changed or a full refresh was requested; the avatar string goes
        // to AppUtils.loadCircleImage for the image view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, TopsUserNickName);
            TextViewBindingAdapter.setText(this.priceView, TopsUserPriceStr);
            AppUtils.loadCircleImage(this.avatarView, TopsUserAvatar);
            TextViewBindingAdapter.setText(this.timeView, topsUserRegionCity);
        }
        // Styling is rewritten only on rank or full-refresh passes, so a bean-only change keeps
        // the current colours. Converters.convertColorToDrawable wraps the background int as a
        // drawable before it is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameView.setTextColor(bidderNameTvColor);
            this.priceView.setTextColor(dealPriceTvColor);
            this.timeView.setTextColor(timeTvColor);
            TextViewBindingAdapter.setText(this.countView, rankStateText);
            this.countView.setTextColor(topIconTvColor);
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
	/* flag mapping
        flag 0 (0x1L): topsUser
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
    flag mapping end
    */
}
