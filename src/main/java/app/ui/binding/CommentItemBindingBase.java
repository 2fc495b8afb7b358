/*
 * Abstract data-binding base for one comment row. The constructor stores six views in final
 * fields, and the bindable comment field holds the row's BiddingCommentRecordBean. A concrete
 * binding supplies that record through its implementation of setComment, and the nested
 * recyclerView gives each row a list of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CommentItemBinding (item_tab1_bbpj): the views of one comment row.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView avatarIv;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.TextView contentTv;

  @Bindable
  public com.kt.goodies.bean.BiddingCommentRecordBean comment;

  protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.ImageView avatarIv, android.widget.LinearLayout llInfo, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView nickNameTv, android.widget.TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarIv = avatarIv;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.nickNameTv = nickNameTv;
    this.contentTv = contentTv;
  }

  /**
   * Nullable, so a row can be bound with no record.
   */
  public abstract void setComment(@Nullable com.kt.goodies.bean.BiddingCommentRecordBean comment);
}
