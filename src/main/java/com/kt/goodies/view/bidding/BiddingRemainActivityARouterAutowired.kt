/*
 * Fills BiddingRemainActivity.goodsId from the launching intent's "goodsId" extra. It keeps the
 * current value when the intent has no extras or the key is absent, and looks up ARouter's
 * SerializationService on each inject call.
 */
package com.kt.goodies.view.bidding

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BiddingRemainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as com.kt.goodies.view.bidding.BiddingRemainActivity
        substitute.goodsId =
            if (substitute.intent.extras == null) substitute.goodsId else substitute.intent.extras!!.getString(
                "goodsId",
                substitute.goodsId
            )
    }
}
