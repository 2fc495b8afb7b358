/*
 * Builds the welfare order screen, using the same setup as the goods pager. initViewHook adds five
 * titles and creates one OrderListFragment per title with typeTag "welfare" and the tab position
 * as titleTag. It then connects a CommonNavigator strip and a FragmentTabPagerAdapter to one
 * ViewPager through a TabPagerBinding. Title taps go through WelfareTabClickListener, which reads
 * this fragment's binding at tap time. The view model is a WelfarePresenter.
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
import app.ui.binding.TabPagerBinding;

import com.kt.goodies.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WelfarePagerFragment extends BaseLazyFragment {

    /**
     * Parallel lists matched by index; the navigator's count and the pager adapter both read them,
     * so they must hold the same number of entries.
     */
    public final List<String> titles = new ArrayList<String>();
    public final List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_welfare;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initViewHook() {
        titles.add("全部");
        titles.add("待发货");
        titles.add("待签收");
        titles.add("待晒单");
        titles.add("已完成");
        // i runs 0 to 4; the fourth title, for example, becomes titleTag 3 on its page.
        int index = 0;
        for (Object item : titles) {
            int i = index++;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = new OrderListFragment();
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            pairs[0] = new kotlin.Pair<>("typeTag", "welfare");
            pairs[1] = new kotlin.Pair<>("titleTag", i);
            // typeTag "welfare" is the only argument that differs from the goods pager, so both
            // screens share OrderListFragment.
            fragment.setArguments(BundleKt.bundleOf(pairs));
            fragments.add(fragment);
        }
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this.getContext());
        // Adjust mode spreads the five titles evenly across the strip instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int position) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView simplePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                simplePagerTitleView.setClipColor(Color.WHITE);
                simplePagerTitleView.setTextColor(Color.parseColor("#555555"));
                simplePagerTitleView.setTextSize(DensityUtils.dp(14));
                // 切换标题
                simplePagerTitleView.setText(titles.get(position));
                // The tap listener stores the position and moves the pager to it when clicked.
                simplePagerTitleView.setOnClickListener(new WelfareTabClickListener(WelfarePagerFragment.this, position));
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // 切换指示器
                final GradientLineIndicator indicator = new GradientLineIndicator(context);
                indicator.setLineHeight(DensityUtils.dp(35));
                // Half of the 35dp line height as the corner radius gives a pill-shaped indicator.
                indicator.setRoundRadius(DensityUtils.dp(35) / 2);
                indicator.setYOffset(DensityUtils.dp(10));
                indicator.setStartColor(Color.parseColor("#E3171B"));
                indicator.setEndColor(Color.parseColor("#F86D2A"));
                return indicator;
            }
        });

        // The binding is cast to TabPagerBinding; a null binding leaves the navigator and the
        // pager adapter unset.
        TabPagerBinding tabBinding = (TabPagerBinding) binding;
        MagicIndicator indicator = tabBinding == null ? null : tabBinding.indicator;
        if (indicator != null) {
            indicator.setNavigator(commonNavigator);
        }
        // This keeps the indicator in step with pager swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(tabBinding == null ? null : tabBinding.indicator, tabBinding == null ? null : tabBinding.viewPager);

        ViewPager viewPager = tabBinding == null ? null : tabBinding.viewPager;
        if (viewPager != null) {
            // The child fragment manager owns the nested list pages.
            viewPager.setAdapter(new FragmentTabPagerAdapter(getChildFragmentManager(), fragments, titles));
        }
    }

    @Override
    public FragmentViewModel createViewModel() {
        return new WelfarePresenter();
    }
}
