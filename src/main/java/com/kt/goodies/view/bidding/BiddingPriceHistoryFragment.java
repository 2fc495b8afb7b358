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

import b.l.a.a.b.c;
import b.l.a.a.c.h_2;
import b.l.a.a.d.i_2;
import b.l.a.a.g.b.d_2;
import b.l.a.a.j.f_2;

import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingPriceHistoryListBean;

import g.a.e0.a;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Shows past deal prices as a list and as a line chart. The chart reverses the incoming order so
 * the oldest point comes first.
 */
public final class BiddingPriceHistoryFragment extends BaseLazyFragment implements PriceHistoryListener {
	/**
	 * Static and shared by all instances. The host sets these before creating the fragment.
	 */
	public static String goodsId = "";
	public static String goodsPic = "";
	public static String goodsTitle = "";
	public static String goodsOriginalPrice = "";
	public c chart;
	public final Lazy adapterLazy = a.y(PriceHistoryAdapterFactory.INSTANCE);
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
		if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
			b.a.a.a.a.c adapter = getAdapter();
			View view = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
			adapter.y(view);
		} else {
			// The adapter keeps the incoming order; only the chart's copy is reversed.
			getAdapter().u();
			getAdapter().z(data);

			// 按时间正序排列
			List<BiddingPriceHistoryListBean> reversedList;
			// A copy is reversed so data itself keeps its order. Sizes 0 and 1 need no reversal.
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
			chart.getDescription().a = false;// 描述信息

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
			h_2 xAxis = chart.getXAxis();
			xAxis.a = true;
			//设置X轴位置
			xAxis.E = 2;
			//设置标签的个数
			int labelCount = reversedList.size();
			// Label count is clamped to the range 2 to 25. 40 points give 25 labels; 1 point gives
			// 2.
			if (labelCount > 25) {
				labelCount = 25;
			}

			if (labelCount < 2) {
				labelCount = 2;
			}
			xAxis.o = labelCount;
			xAxis.p = 5f;
			xAxis.q = true;
			// 设置X轴最大值
			xAxis.y = true;
			// setData uses the index as x, so x runs from 0 to size-1. Ten points end at 9.
			xAxis.z = reversedList.size() - 1f;
			xAxis.B = Math.abs(xAxis.z - xAxis.A);

			if (chart != null) {
				// 设置X轴可见范围
				float xDiss = reversedList.size() - 1;
				float axisRange = chart.i.B;
				float minScale = axisRange / 0f;
				float maxScale = axisRange / xDiss;
				b.l.a.a.j.g_2 viewPort = chart.t;
				viewPort.g = minScale < 1.0f ? 1.0f : minScale;
				viewPort.h = maxScale == 0.0f ? Float.MAX_VALUE : maxScale;
				viewPort.j(viewPort.a, viewPort.b);
			}

			// periodLabels is reused across loads, so it is emptied before refilling. Label i must
			// line up with point i.
			if (periodLabels.size() > 0) {
				periodLabels.clear();
			}

			// 获取Y轴中的最大值
			double YMaxValue = 0;
			// One pass collects the highest deal price and one period label per point, in chart
			// order. The max starts at 0, so all-negative prices leave it at 0.
			for (BiddingPriceHistoryListBean listBean : reversedList) {
				if (listBean.getDealPrice() > YMaxValue)
					YMaxValue = listBean.getDealPrice();
				periodLabels.add(String.valueOf(listBean.getPeriod()));
			}

			xAxis.r = false;
			if (periodLabels.size() > 0) {
				xAxis.f = new ChartLabelFormatter(periodLabels);
			}

			b.l.a.a.c.a axisLeft = chart == null ? null : chart.getAxisLeft();
			Objects.requireNonNull(axisLeft);
			// The top of the left axis sits 10% above the highest price: a max of 200 gives 220.
			float f = (float) YMaxValue * 1.1f;
			axisLeft.y = true;
			axisLeft.z = f;
			axisLeft.B = Math.abs(f - axisLeft.A);
			b.l.a.a.c.b_2 axisRight = chart == null ? null : chart.getAxisRight();
			Objects.requireNonNull(axisRight);
			axisRight.a = false;
			b.l.a.a.c.b_2 axisLeft2 = chart == null ? null : chart.getAxisLeft();
			Objects.requireNonNull(axisLeft2);
			axisLeft2.a = false;

			b.l.a.a.c.b_2 right = chart == null ? null : chart.getAxisRight();
			Objects.requireNonNull(right);
			right.a = false;

			if (chart != null) {
				// Y轴方向的入场动画
				b.l.a.a.a.a animator = chart.u;
				Objects.requireNonNull(animator);
				// ObjectAnimator finds "phaseY" by name through its setter, so the string must
				// match that property. The phase goes from 0 to 1 over 1500 ms.
				ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(animator, "phaseY", 0.0f, 1.0f);
				phaseAnimator.setInterpolator(b.l.a.a.a.b_2.a);
				phaseAnimator.setDuration(1500);
				phaseAnimator.addUpdateListener(animator.a);
				phaseAnimator.start();
			}
			/**
			 * 设置图例
			 */
			b.l.a.a.c.e_2 legend = chart == null ? null : chart.getLegend();
			Objects.requireNonNull(legend);
			legend.h = 1;
			legend.g = 3;
			legend.i = 1;
			legend.j = false;
			legend.l = 4;
			legend.d = f_2.d(6);
			legend.m = 2.0f;
			legend.n = 2.0f;
			legend.a = false;

			i_2 lineDataSet = setData(reversedList);
			// 加载数据
			b.l.a.a.d.h_2 lineData = new b.l.a.a.d.h_2(new b.l.a.a.g.b.e_2[]{lineDataSet});
			if (chart != null) {
				chart.setData(lineData);
			}
			if (chart != null) {

				b.l.a.a.d.h_2 chartData = (b.l.a.a.d.h_2) chart.getData();
				if (chartData != null) {
					for (Object set : chartData.i) {
						((d_2) set).a(false);
					}
				}
			}
			if (chart != null) {
				chart.invalidate();
			}
		}
	}

	/**
	 * Builds the single line dataset. x is the list index, and y is the deal price narrowed to
	 * float.
	 */
	private i_2 setData(List<BiddingPriceHistoryListBean> data) {

		ArrayList<i_2> dataSetList = new ArrayList<>();
		ArrayList<b.l.a.a.d.g_2> values = new ArrayList<>();
		ArrayList<Float>  y = new ArrayList<>();

		for (int i = 0; i < data.size(); i++) {
			float val = (float) (data.get(i).getDealPrice());
			y.add(val);
		}

		Context context = this.getContext();
		android.content.res.Resources resources;
		Drawable drawable = null;
		// With no context the drawable stays null, and the lowest point is still added with it.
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

			// min is a Float and valY a float, so == unboxes and compares values. Later points
			// with the same price get a plain entry.
			if (min != null && min == valY && lowestDotIndex == -1) {
				lowestDotIndex = i;
				values.add(new b.l.a.a.d.a(valX, valY, drawable)); // 添加数据
			} else {
				values.add(new b.l.a.a.d.a(valX, valY));
			}
		}

		i_2 set1;

		set1 = new i_2(values, "成交记录");

		set1.k = false;

		int lineColor = Color.parseColor("#FFE3181B");
		if (set1.a_4 == null) {
			set1.a_4 = new ArrayList<>();
		}
		set1.a_4.clear();
		set1.a_4.add(lineColor);

		int lightedColor = Color.parseColor("#FFE3181B");
		if (set1.E == null) {
			set1.E = new ArrayList<>();
		}
		set1.E.clear();
		set1.E.add(lightedColor);

		set1.K = true;

		set1.B = f_2.d(1f);
		set1.G = f_2.d(4f);
		set1.L = false;

		set1.i = 2f;

		set1.h = 15f;

		set1.m = f_2.d(9f);

		set1.j = true;
		set1.k = true;
		// Dashes of 10 px on and 5 px off, with phase 0.
		float[] intervals = {10.0f, 5.0f};
		set1.x = new DashPathEffect(intervals, 0);

		set1.C = true;
		set1.D = 3;

		final BitmapFactory.Options options = new BitmapFactory.Options();// 解析位图的附加条件
		BitmapFactory.decodeResource(getResources(), R.mipmap.ic_zuidi, options);//获取图片的宽高等信息
		int iconHeight  = options.outHeight;// 获取图片高度
		// Converts the icon's pixel height to dp and lifts it 5 more. A 60 px icon at density 3
		// gives -20 + 0.5 = -19.5, which the int cast truncates to -19, minus 5 gives -24.
		b.l.a.a.j.c offset = new b.l.a.a.j.c(0f, (int) (-iconHeight / getContext().getResources().getDisplayMetrics().density + 0.5f) - 5);
		b.l.a.a.j.c iconOffset = set1.l;
		iconOffset.c = offset.c;
		iconOffset.d = offset.d;

		int labelsColor = Color.parseColor("#FFE3181B");
		set1.b_4.clear();
		set1.b_4.add(labelsColor);

		set1.J = new AxisMinValueFormatter(this);
		DisplayMetrics displayMetrics = f_2.a_4;
		FragmentActivity activity = getActivity();
		Objects.requireNonNull(activity);
		// Throws if the fragment is no longer attached to an activity.
		set1.z = ContextCompat.getDrawable(activity, R.drawable.bg_chart_fade);

		dataSetList.add(set1);
		return set1;
	}

	@Override
	public FragmentViewModel createViewModel() {
		// Reads the static fields, so they must be set before this view model is created.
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
