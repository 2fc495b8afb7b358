/*
 * Builds the tab strip for the bidding home screen from the host fragment's tabTitles. Each tab is
 * a colour-changing text title wrapped in a BadgePagerTitleView, and the indicator is a short
 * fixed-width line. The third tab (index 2) also gets a count badge, which is inflated here,
 * stored on the host as badgeView where other code can reach it, and starts hidden. getCount reads
 * the host's list on each call, so tabTitles must be filled before the navigator asks for titles.
 */
package app.bidding.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kt.goodies.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor

 class BadgeTabAdapter(
     private val host: BiddingHomeFragment
 ) :
     CommonNavigatorAdapter() {

     override fun getCount(): Int {
         return host.tabTitles.size
     }

     /**
      * Every index is wrapped in a BadgePagerTitleView, so all tabs share one view type and only
      * index 2 carries a badge. A click goes to TabClickListener with the tab index and the host.
      */
     override fun getTitleView(context: Context, index: Int): IPagerTitleView {
         val simplePagerTitleView = ColorTransitionPagerTitleView(context)
         // 文字未选中状态填充色
         simplePagerTitleView.normalColor = Color.parseColor("#B2B2B2")
         simplePagerTitleView.textSize = 14f
         //文字选中状态填充色
         simplePagerTitleView.selectedColor = Color.parseColor("#E3171B")
         simplePagerTitleView.text = host.tabTitles[index]
         simplePagerTitleView.setOnClickListener(TabClickListener(index, host))
         val pagerTitleView = BadgePagerTitleView(context)
         pagerTitleView.innerPagerTitleView = simplePagerTitleView
         // The badge is inflated each time this runs for index 2 and replaces host.badgeView. It
         // stays GONE until something makes it visible.
         if (index == 2) {
             host.badgeView =
                 LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
             pagerTitleView.badgeView = host.badgeView
             host.badgeView?.visibility = View.GONE
             // Pins the badge to the right edge of the title text with no horizontal offset.
             // Vertically it sits 10 dp above the text top, because the negative value moves it
             // up.
             pagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0))
             pagerTitleView.setYBadgeRule(
                 BadgeRule(
                     BadgeAnchor.CONTENT_TOP,
                     -UIUtil.dip2px(context, 10.0)
                 )
             )
             // 切换页面时不取消标记
             pagerTitleView.isAutoCancelBadge = false
         }
         return pagerTitleView
     }

     override fun getIndicator(context: Context): IPagerIndicator {
         // MODE_EXACTLY makes the line exactly lineWidth (10 dp) wide whatever the title width. It
         // uses the same colour as a selected title, sits at a 10 dp vertical offset and has 1 dp
         // rounded ends.
         val indicator = LinePagerIndicator(context);
         indicator.mode = LinePagerIndicator.MODE_EXACTLY;
         indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat();
         indicator.setColors(Color.parseColor("#E3171B"));
         indicator.yOffset = UIUtil.dip2px(context, 10.0).toFloat()
         indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
         return indicator
     }

}
