/*
 * Switches one main tab between its selected and unselected look: the title text colour changes
 * and the icon swaps to the matching select or unselect image. The icon is chosen by the tab's
 * title at that index in activity.tabTitles. Only the four titles listed change their icon, and
 * any other title changes colour only. The swipe progress callbacks do nothing, so the look
 * changes at once rather than gradually.
 */
package app.bidding.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.kt.goodies.R
import com.kt.goodies.view.main.MainActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

 class IconTabListener(
     private val textView: TextView,
     private val activity: MainActivity,
     private val imageView: ImageView
 ) :
     CommonPagerTitleView.OnPagerTitleChangeListener {
     override fun onSelected(index: Int, totalCount: Int) {
         textView.setTextColor(Color.parseColor("#E3171B"))
         // A title that matches none of these strings keeps whatever icon it already shows.
         when (activity.tabTitles[index]) {
             "会员店" -> {
                 imageView.setImageResource(R.mipmap.ic_home_select)
             }

             "积分活动" -> {
                 imageView.setImageResource(R.mipmap.ic_bidding_select)
             }

             "分类" -> {
                 imageView.setImageResource(R.mipmap.ic_shopping_select)
             }

             "我的" -> {
                 imageView.setImageResource(R.mipmap.ic_mine_select)
             }

             else -> {

             }
         }
     }

     override fun onDeselected(index: Int, totalCount: Int) {
         textView.setTextColor(Color.parseColor("#222222"))
         when (activity.tabTitles[index]) {
             "会员店" -> {
                 imageView.setImageResource(R.mipmap.ic_home_unselect)
             }

             "积分活动" -> {
                 imageView.setImageResource(R.mipmap.ic_bidding_unselect)
             }

             "分类" -> {
                 imageView.setImageResource(R.mipmap.ic_shopping_unselect)
             }

             "我的" -> {
                 imageView.setImageResource(R.mipmap.ic_mine_unselect)
             }

             else -> {

             }
         }
     }

     /**
      * Left empty, so nothing is blended while a swipe is in progress.
      */
     override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

     }

     override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

     }

}
