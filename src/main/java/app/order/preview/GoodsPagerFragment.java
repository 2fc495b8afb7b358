/*
 * Builds the goods order screen as five tabs. initViewHook adds five titles and creates one
 * OrderListFragment per title, passing typeTag "goods" and a titleTag equal to the tab's position.
 * It then hooks a CommonNavigator tab strip and a FragmentTabPagerAdapter to the same ViewPager.
 * The titles and fragments lists are matched by index: the navigator's count, each title view and
 * the pager adapter all read them. A title tap goes through GoodsTabClickListener, which reads
 * this fragment's binding to move the pager.
 */
package app.order.preview;

import android.content.Context;
import android.graphics.Color;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseLazyFragment;
import app.base.FragmentTabPagerAdapter;
import app.base.FragmentViewModel;
import app.core.DensityUtils;
import app.pager.GradientLineIndicator;
import app.ui.binding.SecondTabBindingBase;

import com.kt.goodies.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GoodsPagerFragment extends BaseLazyFragment {

    /**
     * These lists run in parallel: titles.get(i) labels the page fragments.get(i), and i is also
     * that page's titleTag.
     */
    public final List<String> titles = new ArrayList<String>();
    public final List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public FragmentViewModel createViewModel() {
        return new GoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_goods;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initViewHook() {
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待签收");
        titles.add("已完成");
        // The counter gives 0 to 4 over the five titles, so the third label, for example, is
        // paired with titleTag 2.
        int index = 0;
        for (Object item : titles) {
            int i = index++;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = new OrderListFragment();
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            pairs[0] = new kotlin.Pair<>("typeTag", "goods");
            pairs[1] = new kotlin.Pair<>("titleTag", i);
            // Each page learns its list kind from typeTag and its tab from titleTag; the second
            // page gets typeTag "goods" and titleTag 1.
            fragment.setArguments(BundleKt.bundleOf(pairs));
            fragments.add(fragment);
        }
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this.getContext());
        // Adjust mode fits the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int position) {
                final int index = position;
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView simplePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                // The white clip color draws the part of the title covered by the indicator in
                // white, over the #555555 base text.
                simplePagerTitleView.setClipColor(Color.WHITE);
                simplePagerTitleView.setTextColor(Color.parseColor("#555555"));
                simplePagerTitleView.setTextSize(DensityUtils.dp(14));
                // 切换标题
                simplePagerTitleView.setText(titles.get(index));
                // The listener keeps this fragment and the tab index, and it looks up the pager
                // through the binding only when the tab is tapped.
                simplePagerTitleView.setOnClickListener(new GoodsTabClickListener(GoodsPagerFragment.this, index ));
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // 切换指示器
                final GradientLineIndicator indicator = new GradientLineIndicator(context);
                indicator.setLineHeight(DensityUtils.dp(35));
                // A radius of half the 35dp line height rounds both ends fully, so the indicator
                // is a pill behind the selected title.
                indicator.setRoundRadius(DensityUtils.dp(35) / 2);
                indicator.setYOffset(DensityUtils.dp(10));
                indicator.setStartColor(Color.parseColor("#E3171B"));
                indicator.setEndColor(Color.parseColor("#F86D2A"));
                return indicator;
            }
        });

        // The binding may be null; each use below is guarded, so a missing binding skips setting
        // the navigator and the adapter.
        SecondTabBindingBase tabBinding = (SecondTabBindingBase) binding;
        MagicIndicator indicator = tabBinding == null ? null : tabBinding.indicator;
        if (indicator != null) {
            indicator.setNavigator(commonNavigator);
        }
        // Binding the pager to the indicator makes the highlighted tab follow swipes; tapping a
        // title drives the other direction.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(tabBinding == null ? null : tabBinding.indicator, tabBinding == null ? null : tabBinding.viewPager);

        ViewPager viewPager = tabBinding == null ? null : tabBinding.viewPager;
        if (viewPager != null) {
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            viewPager.setAdapter(new FragmentTabPagerAdapter(getChildFragmentManager(), fragments, titles));
        }
    }

}
