/*
 * Binds the profile screen to a ProfileViewModel. Five observable string fields (user id, mobile,
 * nickname, app version, avatar URL) feed text views and a circular avatar, and seven click
 * listeners from the model are attached to rows and buttons. Each observable field owns one
 * registration slot and one dirty bit, so a change to one field sets only its bit, and
 * executeBindings rereads and rewrites just the views that depend on it. A new model raises bit
 * 0x20 and a full rebind raises 0x40. Both bits sit in every mask, so either one refreshes all
 * values and re-registers all five fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;

import app.account.ProfileViewModel;
import app.binding.util.AppUtils;

public class MineFragmentBinding extends ToolbarTextBinding2 {

    /**
     * These ids carry no binding expressions and take slots 13 to 16. Slots 0 to 12 are bound
     * views found by their tags, which gives the array size of 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.card1_view, 14);
        sViewsWithIds.put(R.id.card2_view, 15);
        sViewsWithIds.put(R.id.copyright_tv, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final ConstraintLayout nickNameLayout;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final TextView userIdTv;
    @NonNull
    public final ConstraintLayout bindPhoneLayout;
    @NonNull
    public final TextView mobileTv;
    @NonNull
    public final ConstraintLayout userAgreementLayout;
    @NonNull
    public final ConstraintLayout privacyLayout;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the parent to keep five observer slots, one for each ObservableField that
        // updateRegistration watches in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // balanceTv, actionStv and titleTv are fields of the parent. They are reset the same way
        // as the views assigned in this class.
        this.balanceTv.setTag(null);
        this.actionStv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLayout = (ConstraintLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarIv = (ImageView) bindings[2];
        this.avatarIv.setTag(null);
        this.nickNameLayout = (ConstraintLayout) bindings[3];
        this.nickNameLayout.setTag(null);
        this.nickNameTv = (TextView) bindings[4];
        this.nickNameTv.setTag(null);
        this.userIdTv = (TextView) bindings[5];
        this.userIdTv.setTag(null);
        this.bindPhoneLayout = (ConstraintLayout) bindings[6];
        this.bindPhoneLayout.setTag(null);
        this.mobileTv = (TextView) bindings[7];
        this.mobileTv.setTag(null);
        this.userAgreementLayout = (ConstraintLayout) bindings[8];
        this.userAgreementLayout.setTag(null);
        this.privacyLayout = (ConstraintLayout) bindings[9];
        this.privacyLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x40 is the full-rebind bit. It falls inside every mask in executeBindings, so
                // the first pass writes every view and attaches every listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id announced by notifyPropertyChanged below. Bit 0x20 alone satisfies
        // every mask, so a new model refreshes the whole screen. Any other id returns false.
        if (7 == variableId) {
            this.item = (ProfileViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot number given to updateRegistration: 0 is user id, 1 mobile,
        // 2 nickname, 3 app version and 4 avatar. Returning true makes the parent schedule a pass.
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemMobile((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemNickName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemAppVersion((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Any other id is ignored.
     * The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItemUserId(ObservableField<String> ItemUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMobile(ObservableField<String> ItemMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNickName(ObservableField<String> ItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppVersion(ObservableField<String> ItemAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatar(ObservableField<String> ItemAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a field change during the
            // pass lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemUserIdGet = null;
        View.OnClickListener itemUserAgreementClickListener = null;
        View.OnClickListener itemBindPhoneClickListener = null;
        String itemMobileGet = null;
        String itemNickNameGet = null;
        String itemAppVersionGet = null;
        ObservableField<String> itemUserId = null;
        ObservableField<String> itemMobile = null;
        View.OnClickListener itemPrivacyClickListener = null;
        ObservableField<String> itemNickName = null;
        ProfileViewModel item = this.item;
        View.OnClickListener itemLogoutClickListener = null;
        ObservableField<String> itemAppVersion = null;
        View.OnClickListener itemAvatarClickListener = null;
        ObservableField<String> itemAvatar = null;
        String itemAvatarGet = null;
        View.OnClickListener itemCancelAccountClickListener = null;
        View.OnClickListener itemNicknameClickListener = null;

        // 0x7f covers all seven bits. Each inner mask is one field bit plus 0x60, so a model
        // change or a full rebind reaches every block.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Listeners are read only when the model itself changed or a full rebind runs. A
                // null model leaves all seven null, which removes every click handler below.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (item != null) {
                            // read item.userAgreementClickListener
                            itemUserAgreementClickListener = item.userAgreementClickListener;
                            // read item.bindPhoneClickListener
                            itemBindPhoneClickListener = item.bindPhoneClickListener;
                            // read item.privacyClickListener
                            itemPrivacyClickListener = item.privacyClickListener;
                            // read item.logoutClickListener
                            itemLogoutClickListener = item.logoutClickListener;
                            // read item.avatarClickListener
                            itemAvatarClickListener = item.avatarClickListener;
                            // read item.cancelAccountClickListener
                            itemCancelAccountClickListener = item.cancelAccountClickListener;
                            // read item.nicknameClickListener
                            itemNicknameClickListener = item.nicknameClickListener;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.userId
                            itemUserId = item.userId;
                        }
                        // Registration runs even when the field is null. This replaces the slot-0
                        // observer, so a field from an earlier model no longer triggers this
                        // binding.
                        updateRegistration(0, itemUserId);

                        // A null field leaves the text null, and that null is passed on to
                        // setText.
                        if (itemUserId != null) {
                            // read item.userId.get()
                            itemUserIdGet = itemUserId.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (item != null) {
                            // read item.mobile
                            itemMobile = item.mobile;
                        }
                        updateRegistration(1, itemMobile);

                        if (itemMobile != null) {
                            // read item.mobile.get()
                            itemMobileGet = itemMobile.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (item != null) {
                            // read item.nickName
                            itemNickName = item.nickName;
                        }
                        updateRegistration(2, itemNickName);

                        if (itemNickName != null) {
                            // read item.nickName.get()
                            itemNickNameGet = itemNickName.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (item != null) {
                            // read item.appVersion
                            itemAppVersion = item.appVersion;
                        }
                        updateRegistration(3, itemAppVersion);

                        if (itemAppVersion != null) {
                            // read item.appVersion.get()
                            itemAppVersionGet = itemAppVersion.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (item != null) {
                            // read item.avatar
                            itemAvatar = item.avatar;
                        }
                        updateRegistration(4, itemAvatar);

                        if (itemAvatar != null) {
                            // read item.avatar.get()
                            itemAvatarGet = itemAvatar.get();
                        }
                }
        }
        // Example: when only nickName changed, the snapshot is 0x4. Since 0x4 & 0x60 is 0, the
        // listeners are left in place, and only the 0x64 block rewrites nickNameTv.
        if ((dirtyFlags & 0x60L) != 0) {

            // balanceTv gets the cancel-account listener and actionStv the logout listener. The
            // other five go to the avatar, nickname, bind-phone, user-agreement and privacy rows.
            this.balanceTv.setOnClickListener(itemCancelAccountClickListener);
            this.actionStv.setOnClickListener(itemLogoutClickListener);
            this.avatarLayout.setOnClickListener(itemAvatarClickListener);
            this.nickNameLayout.setOnClickListener(itemNicknameClickListener);
            this.bindPhoneLayout.setOnClickListener(itemBindPhoneClickListener);
            this.userAgreementLayout.setOnClickListener(itemUserAgreementClickListener);
            this.privacyLayout.setOnClickListener(itemPrivacyClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs for avatar changes, model changes and full rebinds. A null URL is passed to
            // loadCircleImage as it is.
            AppUtils.loadCircleImage(this.avatarIv, itemAvatarGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameTv, itemNickNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.userIdTv, itemUserIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mobileTv, itemMobileGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The app version text goes to titleTv, a view supplied by the parent binding.
            TextViewBindingAdapter.setText(this.titleTv, itemAppVersionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.userId
        flag 1 (0x2L): item.mobile
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.appVersion
        flag 4 (0x10L): item.avatar
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
