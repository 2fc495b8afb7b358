/*
 * Supplies the main screen's tab bar with one tab per entry in activity.tabTitles. Each tab is
 * built from simple_pager_title_layout, which holds an icon and a title. IconTabListener restyles
 * the tab as it is selected or deselected, and MainTabClickListener receives the activity and the
 * tab index on click. getIndicator returns null, so no indicator is drawn under the tabs.
 */
package app.bidding.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kt.goodies.R
import com.kt.goodies.view.main.MainActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

 class MainIndicatorAdapter(private val activity: MainActivity) : CommonNavigatorAdapter() {

     override fun getCount(): Int {
         return activity.tabTitles.size
     }

     override fun getTitleView(context: Context, index: Int): IPagerTitleView {
         val simplePagerTitleView = CommonPagerTitleView(context)
         // A new layout is inflated for each tab. Its icon keeps whatever the layout sets until
         // IconTabListener replaces it.
         val view = LayoutInflater.from(context)
             .inflate(R.layout.simple_pager_title_layout, null)
         val iv = view.findViewById<View>(R.id.title_img) as ImageView
         val tv = view.findViewById<View>(R.id.title_text) as TextView
         tv.text = activity.tabTitles[index]
         simplePagerTitleView.setContentView(view)
         simplePagerTitleView.onPagerTitleChangeListener =
             IconTabListener(tv, activity, iv)
         simplePagerTitleView.setOnClickListener(MainTabClickListener(activity, index))
         return simplePagerTitleView
     }

     override fun getIndicator(context: Context): IPagerIndicator? {
         return null
     }

}
