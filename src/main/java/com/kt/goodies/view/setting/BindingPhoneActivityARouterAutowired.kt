/*
 * Copies the "phone" route extra into BindingPhoneActivity.phone. When there are no extras or the
 * key is absent, the field keeps its current value.
 */
package com.kt.goodies.view.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找该注入类
class `BindingPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: BindingPhoneActivity = obj as BindingPhoneActivity
        t.phone = t.intent.extras?.getString("phone", t.phone) ?: t.phone
    }
}
