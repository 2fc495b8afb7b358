/*
 * Copies the "goodsJson" and "orderId" string extras into OrderCommentActivity. When the intent
 * has no extras bundle, or a key is missing, the field keeps its current value, an empty string by
 * default.
 */
package com.kt.goodies.view.order;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCommentActivity substitute = (OrderCommentActivity)target;
    substitute.goodsJson = substitute.getIntent().getExtras() == null ? substitute.goodsJson : substitute.getIntent().getExtras().getString("goodsJson", substitute.goodsJson);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
