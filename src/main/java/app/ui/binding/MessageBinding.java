package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Type MessageFragment casts its binding to: the refresh layout and the list of fragment_message.
 */
public abstract class MessageBinding extends RefreshRecyclerBinding4 {

  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout);
  }
}
