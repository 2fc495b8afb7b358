/*
 * Binds a MinePresenter to the profile page views. setVariable stores the presenter, and each of
 * its ten observable fields is registered under a slot from 0 to 9. A change in any of those
 * fields, or a new presenter, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits. For each bit group that is set, it reads the matching
 * presenter field and pushes text, visibility, an image or click listeners into the views. The
 * views are found once by mapBindings and split between the ProfileCardBinding superclass and the
 * fields declared here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;

import app.bidding.home.MinePresenter;
import app.binding.util.AppUtils;

public class FragmentMineBinding extends ProfileCardBinding {

    /**
     * Maps layout ids to slots in the array built by mapBindings; the slots 21 to 27 here follow
     * the 0 to 20 range used for the other views, and the constructor casts each slot to its view
     * type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_error, 21);
        sViewsWithIds.put(R.id.header_cl, 22);
        sViewsWithIds.put(R.id.user_info_cl, 23);
        sViewsWithIds.put(R.id.vip_logo_iv, 24);
        sViewsWithIds.put(R.id.vip_name_tv, 25);
        sViewsWithIds.put(R.id.card1_view, 26);
        sViewsWithIds.put(R.id.card2_view, 27);
    }

    @NonNull
    public final RelativeLayout pageRoot;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final View divider3;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final SuperTextView vipButton;
    /**
     * Pending-change bits: 0x1 to 0x200 each mark one presenter observable (slot n sets bit 1 <<
     * n), 0x400 marks a new presenter and 0x800 a full invalidate. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x800; every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 28-slot array (indices 0 to 27) covering every bound view, then
        // hands it to the private constructor so the view tree is walked only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor
    private FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the indices 0 to 9 used with
        // updateRegistration and onFieldChange; the other arguments become superclass fields such
        // as headerLayout and cardView.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[17]
                , (CardView) bindings[26]
                , (CardView) bindings[27]
                , (CardView) bindings[20]
                , (ConstraintLayout) bindings[22]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (View) bindings[21]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[23]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[24]
                , (TextView) bindings[25]
        );

        // Each bound view has its tag cleared, removing the marker mapBindings matched on, and
        // this is repeated for every view kept by the superclass or by this class.
        this.headerLayout.setTag(null);
        this.cardView.setTag(null);
        this.pageRoot = (RelativeLayout) bindings[0];
        this.pageRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.nicknameText = (TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[13];
        this.userInfoLayout.setTag(null);
        this.divider3 = (View) bindings[16];
        this.divider3.setTag(null);
        this.vipLayout = (LinearLayout) bindings[19];
        this.vipLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.vipButton = (SuperTextView) bindings[7];
        this.vipButton.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.sectionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost because 0x800
            // lies inside every mask tested in executeBindings, so the next pass rebinds all
            // views.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x800 after invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and its value must be a MinePresenter or null, otherwise
        // the cast throws ClassCastException; other ids return false.
        if (7 == variableId) {
            this.mViewModel = (MinePresenter) variable;
            synchronized (this) {
                // Bit 0x400 lies in every mask of executeBindings, so a new presenter, or null,
                // rebinds every view and re-registers all ten observables against the new object.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 memberTitle, 1 isVerified, 2
        // points, 3 isVip, 4 hasUnreadMessage, 5 level, 6 nickname, 7 unreadCount, 8 balance, 9
        // avatarUrl. An unknown slot returns false, and true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0:
                return updateMemberTitle((ObservableField<String>) object, fieldId);
            case 1:
                return updateIsVerified((ObservableBoolean) object, fieldId);
            case 2:
                return updatePoints((ObservableField<String>) object, fieldId);
            case 3:
                return updateIsVip((ObservableBoolean) object, fieldId);
            case 4:
                return updateHasUnreadMessage((ObservableBoolean) object, fieldId);
            case 5:
                return updateLevel((ObservableField<String>) object, fieldId);
            case 6:
                return updateNickname((ObservableField<String>) object, fieldId);
            case 7:
                return updateUnreadCount((ObservableInt) object, fieldId);
            case 8:
                return updateBalance((ObservableField<String>) object, fieldId);
            case 9:
                return updateAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean updateMemberTitle(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id on the observable returns false and
        // triggers no rebind. The nine other update methods follow this same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateLevel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean updateNickname(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is tested only by the block that reads nickname and by the avatarView
                // image load, so a nickname change touches no other view.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean updateIsVerified(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateBalance(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 is tested through the mask 0xd00 (0x800 | 0x400 | 0x100), which sets
                // phoneView's text from balance.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean updatePoints(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean updateHasUnreadMessage(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean updateIsVip(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean updateUnreadCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean updateAvatarUrl(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 is tested through the mask 0xe00, which sets addressView's text from
                // avatarUrl.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before any field is read, so a change
        // arriving while views are being updated sets fresh bits and requests another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so every block in this pass works against the same
        // presenter.
        MinePresenter viewModel = mViewModel;
        String mViewModelMemberTitleGet = null;
        String mViewModelPointsGet = null;
        String mViewModelLevelGet = null;
        String mViewModelNicknameGet = null;
        String mViewModelBalanceGet = null;
        String mViewModelAvatarUrlGet = null;
        String isVerifiedViewStringContinueVipViewStringOpenVip = null;
        int isVerifiedViewVISIBLEViewGONE = 0;
        int isVipViewGONEViewVISIBLE = 0;
        int isVipViewVISIBLEViewGONE = 0;
        int hasUnreadMessageViewVISIBLEViewGONE = 0;
        int unreadCountIntValue1ViewVISIBLEViewGONE = 0;
        int unreadCountIntValue2ViewVISIBLEViewGONE = 0;
        View.OnClickListener mViewModelOnCouponClick = null;
        View.OnClickListener mViewModelOnFavoriteClick = null;
        View.OnClickListener mViewModelOnLogoutClick = null;
        View.OnClickListener mViewModelOnSettingsClick = null;
        View.OnClickListener mViewModelOnAboutClick = null;
        View.OnClickListener mViewModelOnWalletClick = null;
        View.OnClickListener mViewModelOnCustomerServiceClick = null;
        View.OnClickListener mViewModelOnOrdersClick = null;
        View.OnClickListener mViewModelOnHelpClick = null;
        View.OnClickListener mViewModelOnMessageClick = null;
        View.OnClickListener mViewModelOnAddressClick = null;
        ObservableField<String> mViewModelMemberTitle = null;
        ObservableBoolean mViewModelIsVerified = null;
        ObservableField<String> mViewModelPoints = null;
        ObservableBoolean mViewModelIsVip = null;
        ObservableBoolean mViewModelHasUnreadMessage = null;
        ObservableField<String> mViewModelLevel = null;
        ObservableField<String> mViewModelNickname = null;
        ObservableInt mViewModelUnreadCount = null;
        ObservableField<String> mViewModelBalance = null;
        ObservableField<String> mViewModelAvatarUrl = null;

        // 0xfff covers all twelve bits set by the setters and invalidateAll, and each inner mask
        // joins one field bit with 0x400 and 0x800. For example, a nickname change leaves only
        // 0x40 set, so only the 0xc40 block runs and only avatarView is reloaded, while a new
        // presenter (0x400) runs every block.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberTitle
                    mViewModelMemberTitle = viewModel.memberTitle;
                }
                // Registering on every pass moves the listener for slot 0 onto the current
                // presenter's observable; with a null presenter the null argument drops the old
                // registration, and the text becomes null.
                updateRegistration(0, mViewModelMemberTitle);
                if (mViewModelMemberTitle != null) {
                    mViewModelMemberTitleGet = mViewModelMemberTitle.get();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                boolean mViewModelIsVerifiedGet = false;
                if (viewModel != null) {
                    // read viewModel.isVerified
                    mViewModelIsVerified = viewModel.isVerified;
                }
                updateRegistration(1, mViewModelIsVerified);
                if (mViewModelIsVerified != null) {
                    mViewModelIsVerifiedGet = mViewModelIsVerified.get();
                }
                if (mViewModelIsVerifiedGet) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                // isVerified true gives VISIBLE for avatarImage and addressView and the
                // continue_vip string on vipButton; false, including a missing presenter or field,
                // gives GONE and open_vip.
                isVerifiedViewVISIBLEViewGONE = mViewModelIsVerifiedGet ? View.VISIBLE : View.GONE;
                isVerifiedViewStringContinueVipViewStringOpenVip = mViewModelIsVerifiedGet ? vipButton.getResources().getString(R.string.continue_vip) : vipButton.getResources().getString(R.string.open_vip);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.points
                    mViewModelPoints = viewModel.points;
                }
                updateRegistration(2, mViewModelPoints);
                if (mViewModelPoints != null) {
                    mViewModelPointsGet = mViewModelPoints.get();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                boolean mViewModelIsVipGet = false;
                if (viewModel != null) {
                    // read viewModel.isVip
                    mViewModelIsVip = viewModel.isVip;
                }
                updateRegistration(3, mViewModelIsVip);
                if (mViewModelIsVip != null) {
                    mViewModelIsVipGet = mViewModelIsVip.get();
                }
                if (mViewModelIsVipGet) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                boolean notVip = !mViewModelIsVipGet;
                // isVip true makes vipLayout VISIBLE and sectionLayout GONE, and false or missing
                // does the reverse; the expression notVip ? GONE : VISIBLE equals isVip ? VISIBLE
                // : GONE.
                isVipViewGONEViewVISIBLE = mViewModelIsVipGet ? View.GONE : View.VISIBLE;
                if (notVip) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                isVipViewVISIBLEViewGONE = notVip ? View.GONE : View.VISIBLE;
            }

            // Click listeners have no observable of their own, so they are re-read only when the
            // presenter is replaced or everything is invalidated. With a null presenter they stay
            // null, and the views' listeners are cleared below.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.onCouponClick
                mViewModelOnCouponClick = viewModel.onCouponClick;
                // read viewModel.onFavoriteClick
                mViewModelOnFavoriteClick = viewModel.onFavoriteClick;
                // read viewModel.onLogoutClick
                mViewModelOnLogoutClick = viewModel.onLogoutClick;
                // read viewModel.onSettingsClick
                mViewModelOnSettingsClick = viewModel.onSettingsClick;
                // read viewModel.onAboutClick
                mViewModelOnAboutClick = viewModel.onAboutClick;
                // read viewModel.onWalletClick
                mViewModelOnWalletClick = viewModel.onWalletClick;
                // read viewModel.onCustomerServiceClick
                mViewModelOnCustomerServiceClick = viewModel.onCustomerServiceClick;
                // read viewModel.onOrdersClick
                mViewModelOnOrdersClick = viewModel.onOrdersClick;
                // read viewModel.onHelpClick
                mViewModelOnHelpClick = viewModel.onHelpClick;
                // read viewModel.onMessageClick
                mViewModelOnMessageClick = viewModel.onMessageClick;
                // read viewModel.onAddressClick
                mViewModelOnAddressClick = viewModel.onAddressClick;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                boolean mViewModelHasUnreadMessageGet = false;
                if (viewModel != null) {
                    // read viewModel.hasUnreadMessage
                    mViewModelHasUnreadMessage = viewModel.hasUnreadMessage;
                }
                updateRegistration(4, mViewModelHasUnreadMessage);
                if (mViewModelHasUnreadMessage != null) {
                    mViewModelHasUnreadMessageGet = mViewModelHasUnreadMessage.get();
                }
                if (mViewModelHasUnreadMessageGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // hasUnreadMessage true shows divider3, while false or a missing field hides it.
                hasUnreadMessageViewVISIBLEViewGONE = mViewModelHasUnreadMessageGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.level
                    mViewModelLevel = viewModel.level;
                }
                updateRegistration(5, mViewModelLevel);
                if (mViewModelLevel != null) {
                    mViewModelLevelGet = mViewModelLevel.get();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    mViewModelNickname = viewModel.nickname;
                }
                updateRegistration(6, mViewModelNickname);
                if (mViewModelNickname != null) {
                    mViewModelNicknameGet = mViewModelNickname.get();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                int mViewModelUnreadCountGet = 0;
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    mViewModelUnreadCount = viewModel.unreadCount;
                }
                updateRegistration(7, mViewModelUnreadCount);
                if (mViewModelUnreadCount != null) {
                    mViewModelUnreadCountGet = mViewModelUnreadCount.get();
                }
                // Only exact counts matter: 1 shows scrollView, 2 shows divider3, and any other
                // value, such as 0 or 3, hides both. For example, a count of 2 gives scrollView
                // GONE and divider3 VISIBLE.
                boolean unreadCountIsTwo = mViewModelUnreadCountGet == 2;
                boolean unreadCountIsOne = mViewModelUnreadCountGet == 1;
                if (unreadCountIsTwo) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (unreadCountIsOne) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                unreadCountIntValue2ViewVISIBLEViewGONE = unreadCountIsTwo ? View.VISIBLE : View.GONE;
                unreadCountIntValue1ViewVISIBLEViewGONE = unreadCountIsOne ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balance
                    mViewModelBalance = viewModel.balance;
                }
                updateRegistration(8, mViewModelBalance);
                if (mViewModelBalance != null) {
                    mViewModelBalanceGet = mViewModelBalance.get();
                }
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    mViewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(9, mViewModelAvatarUrl);
                if (mViewModelAvatarUrl != null) {
                    mViewModelAvatarUrlGet = mViewModelAvatarUrl.get();
                }
            }
        }
        // Applied only when the listeners were re-read; cardView and avatarView both receive
        // onSettingsClick, and each other view takes the presenter field named on its line.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.headerLayout.setOnClickListener(mViewModelOnCustomerServiceClick);
            this.cardView.setOnClickListener(mViewModelOnSettingsClick);
            this.userInfoLayout.setOnClickListener(mViewModelOnCouponClick);
            this.vipLayout.setOnClickListener(mViewModelOnLogoutClick);
            this.vipButton.setOnClickListener(mViewModelOnMessageClick);
            this.nameLayout.setOnClickListener(mViewModelOnAddressClick);
            this.phoneLayout.setOnClickListener(mViewModelOnFavoriteClick);
            this.addressLayout.setOnClickListener(mViewModelOnOrdersClick);
            this.sectionLayout.setOnClickListener(mViewModelOnWalletClick);
            this.footerLayout.setOnClickListener(mViewModelOnAboutClick);
            this.bottomLayout.setOnClickListener(mViewModelOnHelpClick);
            this.avatarView.setOnClickListener(mViewModelOnSettingsClick);
        }
        // divider3 is written here from unreadCount and again below from hasUnreadMessage; when
        // both blocks run in one pass, the later hasUnreadMessage value is what remains.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.scrollView.setVisibility(unreadCountIntValue1ViewVISIBLEViewGONE);
            this.divider3.setVisibility(unreadCountIntValue2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // nicknameText shows memberTitle and titleText shows level; a null string from a
            // missing presenter or field is passed on to TextViewBindingAdapter as is.
            TextViewBindingAdapter.setText(this.nicknameText, mViewModelMemberTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mViewModelLevelGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.divider3.setVisibility(hasUnreadMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.vipLayout.setVisibility(isVipViewVISIBLEViewGONE);
            this.sectionLayout.setVisibility(isVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // addressView's visibility follows isVerified, while its text, set at the end, comes
            // from avatarUrl.
            this.avatarImage.setVisibility(isVerifiedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.vipButton, isVerifiedViewStringContinueVipViewStringOpenVip);
            this.addressView.setVisibility(isVerifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The string read from nickname is passed with avatarView to
            // AppUtils.loadCircleBorderImage.
            AppUtils.loadCircleBorderImage(this.avatarView, mViewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // nameView shows points and phoneView shows balance, each updated only when its own
            // bit or a full rebind is pending.
            TextViewBindingAdapter.setText(this.nameView, mViewModelPointsGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, mViewModelBalanceGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, mViewModelAvatarUrlGet);
        }
    }
}
