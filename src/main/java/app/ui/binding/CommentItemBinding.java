/*
 * Binds a BiddingCommentRecordBean to a comment row, where avatarIv, nickNameTv, timeTv and
 * contentTv take the bean's avatar, nickname, update time and content. setComment, which
 * setVariable also calls for id 3, stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings reads and clears the bits under the
 * object's lock, and if either bit is set it reads the bean once and writes all four views. The
 * bean is not observed, so changes made inside it appear only after setComment or invalidateAll
 * runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;

public class CommentItemBinding extends CommentItemBindingBase {
    
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.divider, 5);
        VIEW_ID_MAP.put(R.id.ll_info, 6);
        VIEW_ID_MAP.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeTv;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, from 0 for the root to 7 for the RecyclerView; slots 5 to 7
        // come from VIEW_ID_MAP and the rest from binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.view.View) bindings[5], (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
        );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.avatarIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[3];
        this.timeTv.setTag(null);
        this.nickNameTv.setTag(null);
        this.contentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because 0x2 on its own already makes executeBindings
                // refresh every view, so any other pending bit does not need to be kept.
                mDirtyFlags = 0x2L;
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
        // Id 3 matches the id that setComment passes to notifyPropertyChanged; any other id
        // returns false to report that it was not handled.
        if (3 == variableId) {
            setComment((com.kt.goodies.bean.BiddingCommentRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.kt.goodies.bean.BiddingCommentRecordBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setComment that arrives
            // during a pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUpdateTimeStr = null;
        com.kt.goodies.bean.BiddingCommentRecordBean comment = this.comment;
        java.lang.String commentGoodComment = null;
        java.lang.String commentGoodCommenterNickname = null;
        java.lang.String commentGoodCommenterAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment all four values stay null and are still passed to the image
                // loader and the text views below.
                if (comment != null) {
                    // read comment.content
                    commentGoodComment = comment.getContent();
                    // read comment.nickName
                    commentGoodCommenterNickname = comment.getNickName();
                    // read comment.avatar
                    commentGoodCommenterAvatar = comment.getAvatar();
                    // read comment.updateTimeStr
                    commentUpdateTimeStr = comment.getUpdateTimeStr();
                }
        }
        // Example: after setComment the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so all four
        // views are written again.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.util.AppUtils.loadCircleImage(this.avatarIv, commentGoodCommenterAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, commentUpdateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, commentGoodCommenterNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, commentGoodComment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
