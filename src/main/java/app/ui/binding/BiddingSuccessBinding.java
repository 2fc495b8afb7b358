/*
 * Holds one row's RecentNewsRecordBean in the bindable news field and leaves writing it to the
 * abstract setNews, which a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RecentNewsItemBinding (item_bidding_success): one recent-news row bound to its record.
 */
public abstract class BiddingSuccessBinding extends ViewDataBinding {
  @Bindable
  public com.kt.goodies.bean.RecentNewsRecordBean news;

  protected BiddingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Nullable, so a row can be bound with no record at all.
   */
  public abstract void setNews(@Nullable com.kt.goodies.bean.RecentNewsRecordBean value);
}
