/*
 * Copies the "id" string extra into OrderDetailGoodsActivity.goodsId. The route key "id" differs
 * from the field name, and the empty-string default stays when the intent has no extras or no such
 * key.
 */
package com.kt.goodies.view.order;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderDetailGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailGoodsActivity substitute = (OrderDetailGoodsActivity)target;
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("id", substitute.goodsId);
  }
}
