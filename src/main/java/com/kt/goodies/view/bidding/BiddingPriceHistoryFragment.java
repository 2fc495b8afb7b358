/*
 * Shows a goods item's deal-price history as a list and as an MPAndroidChart line chart. The goods
 * fields arrive as static strings set by the host activity and go to
 * BiddingRecordHistoryViewModel, which calls back onPriceHistoryLoaded. That callback fills the
 * adapter and reverses a copy of the records. It then styles the chart, labels the X axis with
 * each record's period and plots the deal prices through setData.
 */
package com.kt.goodies.view.bidding;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.BiddingPriceHistoryProvider;
import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.core.ChartLabelFormatter;
import app.ui.binding.LineChartBinding;
import app.bidding.AxisMinValueFormatter;
import app.bidding.BiddingRecordHistoryViewModel;
import app.bidding.PriceHistoryListener;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingPriceHistoryListBean;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BiddingPriceHistoryFragment extends BaseLazyFragment implements PriceHistoryListener {
	/**
	 * Static, so these fields are shared by every instance of this fragment; the host activity
	 * sets them.
	 */
	public static String goodsId = "";
	public static String goodsPic = "";
	public static String goodsTitle = "";
	public static String goodsOriginalPrice = "";
	public LineChart chart;
	public final Lazy adapterLazy = LazyKt.lazy(PriceHistoryAdapterFactory.INSTANCE);
	/**
	 * X-axis labels, one per plotted point and in the same order, cleared and refilled on each
	 * load.
	 */
	public List<String> periodLabels = new ArrayList();

	@Override
	public void initViewHook() {
		RecyclerView recyclerView = null;
		RecyclerView itemList = binding==null?null:((LineChartBinding) binding).itemList;
		if(itemList != null){
			itemList.setLayoutManager(new LinearLayoutManager(getContext()) {
				@Override
				public boolean canScrollVertically() {
					return false; // 禁止列表垂直滑动
				}
			});
		}
		if (binding != null) {
			recyclerView = ((LineChartBinding) binding).itemList;
		}
		if (recyclerView != null) {
			recyclerView.setAdapter(getAdapter());
		}
	}

	@Override
	public void onPriceHistoryLoaded(List<BiddingPriceHistoryListBean> data) {
		// Null or empty data only sets the empty view, and the chart keeps whatever an earlier
		// load drew.
		if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
			com.chad.library.adapter.base.BaseQuickAdapter adapter = getAdapter();
			View view = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
			adapter.setEmptyView(view);
		} else {
			getAdapter().removeEmptyView();
			getAdapter().setList(data);

			// 按时间正序排列
			List<BiddingPriceHistoryListBean> reversedList;
			// data itself is not reversed, because it was just handed to the adapter. A list with
			// one element or none needs no reversing, so a plain copy is taken.
			if (data.size() <= 1) {
				reversedList = CollectionsKt.toList(data);
			} else {
				reversedList = CollectionsKt.toMutableList(data);
				Collections.reverse(reversedList);
			}

			//折线图
			chart = binding == null ? null : ((LineChartBinding) binding).lineChart;
			if (chart != null) {
				chart.setBackgroundColor(Color.WHITE);
			}
			chart.getDescription().setEnabled(false);// 描述信息

			//设置chart是否可以触控
			chart.setTouchEnabled(true);
			//设置是否可以拖动
			chart.setDragEnabled(false);
			//设置是否可以缩放
			chart.setScaleEnabled(false);
			//设置是否双指缩放
			chart.setPinchZoom(false);
			//设置是否绘制网格背景
			chart.setDrawGridBackground(false);

			//设置没有数据时的文本内容
			chart.setNoDataText("暂无异常数据...");


			/**
			 * 设置X,Y轴样式
			 */
			XAxis xAxis = chart.getXAxis();
			xAxis.setEnabled(true);
			//设置X轴位置
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			//设置标签的个数
			int labelCount = reversedList.size();
			// The label count is clamped to 2..25. For example, 40 records give 25 labels, 10
			// records give 10, and a single record gives 2.
			if (labelCount > 25) {
				labelCount = 25;
			}

			if (labelCount < 2) {
				labelCount = 2;
			}
			xAxis.setLabelCount(labelCount);
			// Granularity keeps labels at least 5 x units apart. With 10 points (range 9), labels
			// fall only at x 0 and 5, even though 10 were requested.
			xAxis.setGranularity(5f);
			// 设置X轴最大值
			// setData uses the index as x, so x runs from 0 to size-1. Ten points end at 9.
			xAxis.setAxisMaximum(reversedList.size() - 1f);

			if (chart != null) {
				// 设置X轴可见范围
				float xDiss = reversedList.size() - 1;
				float axisRange = chart.getXAxis().mAxisRange;
				float minScale = 1f;
				float maxScale = xDiss > 0 ? axisRange / xDiss : 0f;
				com.github.mikephil.charting.utils.ViewPortHandler viewPort = chart.getViewPortHandler();
				viewPort.setMinMaxScaleX(minScale, maxScale);
			}

			if (periodLabels.size() > 0) {
				periodLabels.clear();
			}

			// 获取Y轴中的最大值
			double YMaxValue = 0;
			// A single pass finds the highest deal price for the Y axis and builds periodLabels in
			// plotting order, so label i names point i.
			for (BiddingPriceHistoryListBean listBean : reversedList) {
				if (listBean.getDealPrice() > YMaxValue)
					YMaxValue = listBean.getDealPrice();
				periodLabels.add(String.valueOf(listBean.getPeriod()));
			}

			xAxis.setDrawGridLines(false);
			if (periodLabels.size() > 0) {
				xAxis.setValueFormatter(new ChartLabelFormatter(periodLabels));
			}

			com.github.mikephil.charting.components.AxisBase axisLeft = chart == null ? null : chart.getAxisLeft();
			Objects.requireNonNull(axisLeft);
			// The left axis top is set 10% above the highest price to leave headroom. A top price
			// of 200 gives a maximum of 220.
			float f = (float) YMaxValue * 1.1f;
			axisLeft.setAxisMaximum(f);
			com.github.mikephil.charting.components.YAxis axisRight = chart == null ? null : chart.getAxisRight();
			Objects.requireNonNull(axisRight);
			// Both Y axes are hidden, but the left axis still sets the plot's vertical range
			// through the maximum set above.
			axisRight.setEnabled(false);
			com.github.mikephil.charting.components.YAxis axisLeft2 = chart == null ? null : chart.getAxisLeft();
			Objects.requireNonNull(axisLeft2);
			axisLeft2.setEnabled(false);

			com.github.mikephil.charting.components.YAxis right = chart == null ? null : chart.getAxisRight();
			Objects.requireNonNull(right);
			right.setEnabled(false);

			if (chart != null) {
				// Y轴方向的入场动画
				chart.animateY(1500, com.github.mikephil.charting.animation.Easing.Linear);
			}
			/**
			 * 设置图例
			 */
			com.github.mikephil.charting.components.Legend legend = chart == null ? null : chart.getLegend();
			Objects.requireNonNull(legend);
			legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP);
			legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.RIGHT);
			legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
			legend.setDrawInside(false);
			legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.SQUARE);
			legend.setTextSize(6f);
			legend.setFormSize(2.0f);
			legend.setFormLineWidth(2.0f);
			// The legend is styled and then disabled, so none of these settings show while it
			// stays off.
			legend.setEnabled(false);

			LineDataSet lineDataSet = setData(reversedList);
			// 加载数据
			com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(new com.github.mikephil.charting.interfaces.datasets.ILineDataSet[]{lineDataSet});
			if (chart != null) {
				chart.setData(lineData);
			}
			if (chart != null) {

				com.github.mikephil.charting.data.LineData chartData = (com.github.mikephil.charting.data.LineData) chart.getData();
				if (chartData != null) {
					// This runs after setData and turns value labels off for every set, overriding
					// setDrawValues(true) in setData, so no prices are printed over the points.
					for (Object set : chartData.getDataSets()) {
						((IDataSet) set).setDrawValues(false);
					}
				}
			}
			if (chart != null) {
				chart.invalidate();
			}
		}
	}

	/**
	 * Builds one LineDataSet with x set to the list index and y set to the deal price. The first
	 * point whose price equals the list minimum carries the ic_zuidi drawable as its icon. The set
	 * is styled with filled area from bg_chart_fade, cubic curves and an icon offset that places
	 * icons above their points.
	 */
	private LineDataSet setData(List<BiddingPriceHistoryListBean> data) {

		ArrayList<LineDataSet> dataSetList = new ArrayList<>();
		ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<>();
		ArrayList<Float>  y = new ArrayList<>();

		for (int i = 0; i < data.size(); i++) {
			float val = (float) (data.get(i).getDealPrice());
			y.add(val);
		}

		Context context = this.getContext();
		android.content.res.Resources resources;
		Drawable drawable = null;
		if (context != null && (resources = context.getResources()) != null) {
			drawable = resources.getDrawable(R.mipmap.ic_zuidi);
		}

		int lowestDotIndex = -1; // 只有第一个最低价的点显示图标
		for (int i = 0; i < data.size(); i++) {
			float valX = i;
			float valY = (float) (data.get(i).getDealPrice());

			Float min = null;
			for (Float value : y) {
				min = min == null ? value : Math.min(min, value);
			}

			// min is a Float, so == unboxes it and compares float values. With prices 30, 20, 25,
			// 20, min is 20; index 1 gets the icon, but index 3 does not, because lowestDotIndex
			// is already 1.
			if (min != null && min == valY && lowestDotIndex == -1) {
				lowestDotIndex = i;
				values.add(new com.github.mikephil.charting.data.Entry(valX, valY, drawable)); // 添加数据
			} else {
				values.add(new com.github.mikephil.charting.data.Entry(valX, valY));
			}
		}

		LineDataSet set1;

		set1 = new LineDataSet(values, "成交记录");

		set1.setDrawIcons(false);

		int lineColor = Color.parseColor("#FFE3181B");
		set1.setColor(lineColor);

		int lightedColor = Color.parseColor("#FFE3181B");
		set1.setCircleColor(lightedColor);

		set1.setDrawCircles(true);

		set1.setLineWidth(1f);
		set1.setCircleRadius(4f);
		set1.setDrawCircleHole(false);

		set1.setFormLineWidth(2f);

		set1.setFormSize(15f);

		set1.setValueTextSize(9f);

		set1.setDrawValues(true);
		set1.setDrawIcons(true);
		set1.enableDashedHighlightLine(10.0f, 5.0f, 0);

		set1.setDrawFilled(true);
		set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

		final BitmapFactory.Options options = new BitmapFactory.Options();// 解析位图的附加条件
		BitmapFactory.decodeResource(getResources(), R.mipmap.ic_zuidi, options);//获取图片的宽高等信息
		int iconHeight  = options.outHeight;// 获取图片高度
		// The icon is raised by its height in dp plus 5. A 60 px icon at density 3 gives (int)(-20
		// + 0.5) = -19, and minus 5 gives -24.
		com.github.mikephil.charting.utils.MPPointF offset = new com.github.mikephil.charting.utils.MPPointF(0f, (int) (-iconHeight / getContext().getResources().getDisplayMetrics().density + 0.5f) - 5);
		set1.setIconsOffset(offset);

		int labelsColor = Color.parseColor("#FFE3181B");
		set1.setValueTextColor(labelsColor);

		set1.setFillFormatter(new AxisMinValueFormatter(this));
		FragmentActivity activity = getActivity();
		// requireNonNull throws NullPointerException if the fragment has no activity at this
		// point.
		Objects.requireNonNull(activity);
		set1.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_chart_fade));

		dataSetList.add(set1);
		return set1;
	}

	@Override
	public FragmentViewModel createViewModel() {
		// Reads the static goods fields when the view model is created, so the host must assign
		// them before then.
		return new BiddingRecordHistoryViewModel(goodsId, goodsPic, goodsTitle, goodsOriginalPrice, this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_bidding_price_history;
	}

	public final BiddingPriceHistoryProvider getAdapter() {
		return (BiddingPriceHistoryProvider) this.adapterLazy.getValue();
	}

	@Override
	public int getVariableId() {
		return 7;
	}
}
