/*
 * Opens the VIP center route through ARouter when a tapped row's bean type is 4 or 6; every other
 * type is ignored. Being an object, one listener serves all adapters.
 */
package app.vip

import android.view.View
import com.kt.goodies.bean.VipDetailSectionBean
import com.kt.goodies.view.vip.VipDetailActivity

object VipDetailItemClickListener : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        VipDetailActivity.vipState
        val bean = adapter.data[position] as VipDetailSectionBean
        if (bean.type == 4 || bean.type == 6) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/vip/center").navigation()
        }
    }
}
