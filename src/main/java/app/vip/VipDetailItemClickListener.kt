package app.vip

import android.view.View
import com.kt.goodies.bean.VipDetailSectionBean
import com.kt.goodies.view.vip.VipDetailActivity

object VipDetailItemClickListener : b.a.a.a.a.g.c {
    override fun a(adapter: b.a.a.a.a.c<*, *>, view: View, position: Int) {
        VipDetailActivity.vipState
        val bean = adapter.a_4[position] as VipDetailSectionBean
        // Only items of type 4 or 6 open the VIP center; other items ignore the click.
        if (bean.type == 4 || bean.type == 6) {
            b.c.a.a.d.a.b().a("/goodies/vip/center").navigation()
        }
    }
}
