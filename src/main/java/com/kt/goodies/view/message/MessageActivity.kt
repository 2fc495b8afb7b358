/*
 * Builds a message screen with a tab indicator bound to a ViewPager of fragments. initListeners
 * fills titles and fragments in parallel (one tab, with typeTag 0). The navigator adapter then
 * reads those lists for the tab count and titles, and FragmentTabPagerAdapter reads the same lists
 * for pages. Each tab is a badge wrapper around a color-transition title.
 */
package com.kt.goodies.view.message

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.base.BaseBindingActivity
import app.base.FragmentTabPagerAdapter
import app.ui.binding.IndicatorViewPagerBinding
import app.ui.message.MessageBackClickListener
import app.ui.message.MessageBadgeClickListener
import app.ui.message.MessageFragment
import app.ui.message.PlaceholderPresenter as MessagePresenter
import app.pager.ColorTransitionTabView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.goodies.R

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * 消息通知页面
 */
@Route(path = "/goodies/message")
class MessageActivity : BaseBindingActivity<IndicatorViewPagerBinding, MessagePresenter>() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * titles[i] names fragments[i], and both adapters read these lists, so entries must be added
     * together and before the adapters attach.
     */
    val titles = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()
    
    override fun createViewModel(): MessagePresenter {
        return MessagePresenter()
    }

    override fun initListeners() {
        titles.add("系统公告")
        fragments.add(MessageFragment().apply {
            // The fragment gets typeTag 0 through its arguments bundle.
            arguments = bundleOf("typeTag" to 0)
        })

        mBinding.toolbar.setNavigationOnClickListener(MessageBackClickListener(this))

        val commonNavigator = CommonNavigator(this)
        // With adjust mode on, the tabs share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // A new badge wrapper is built per call; the inner title gets its colors, 16sp size
            // and text, and its click listener receives the tab index and this badge wrapper.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // 实例化
                val badgePagerTitleView = BadgePagerTitleView(context)

                val simplePagerTitleView = ColorTransitionTabView(context)
                simplePagerTitleView.setSelectedColor(Color.parseColor("#E3171B"))
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"))
                simplePagerTitleView.setTextSize(16f)
                simplePagerTitleView.setText(titles[index])
                simplePagerTitleView.setOnClickListener(MessageBadgeClickListener(this@MessageActivity, index, badgePagerTitleView))

                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                // 设置角标
                val tvBadge = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                // Every tab shows the same fixed "99+" text.
                tvBadge.text = "99+"
                badgePagerTitleView.badgeView = tvBadge

                // 角标位置规则
                badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0)
                // The badge sits on the content's right edge with no x offset, and 10dp above the
                // content's top. The next line keeps the badge from clearing when the tab is
                // selected.
                badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 10.0))
                badgePagerTitleView.isAutoCancelBadge = false

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(1)
                // Uses the same red as the selected title color.
                indicator.setColors(Color.parseColor("#E3171B"))
                return indicator
            }
        })
        mBinding.indicator.navigator = commonNavigator
        // Binds the indicator to the pager so swipes and tab selection stay in sync; the page
        // adapter is assigned afterwards from the same lists.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        mBinding.viewPager.adapter = FragmentTabPagerAdapter(supportFragmentManager, 
            fragments, titles)
    }

    override fun isEventBusEnabled(): Boolean {
        // Returns false because this activity has no @Subscribe handlers.
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_message
    }

    override fun getVariableId(): Int {
        return 7
    }
}
