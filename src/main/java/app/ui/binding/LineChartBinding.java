/*
 * Holds typed references to a chart placed inside a pager and to a RecyclerView list for one
 * layout. It also has a bindable BiddingRecordHistoryViewModel slot for binding code to fill and
 * read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.BiddingRecordHistoryViewModel;

import com.kt.goodies.widget.LineChartInViewPager;

public abstract class LineChartBinding extends ViewDataBinding {

  
  @NonNull
  public final LineChartInViewPager lineChart;

  
  @NonNull
  public final RecyclerView itemList;

  @Bindable
  public BiddingRecordHistoryViewModel lineChartViewModel;

  
  public LineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LineChartInViewPager lineChart, LinearLayout loadingLayout,
      RecyclerView itemList, LinearLayout statusItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.itemList = itemList;
  }
}
