/*
 * Copies the "orderId" and "json" string extras into OrderLogisticsActivity. When the intent has
 * no extras or lacks a key, the field keeps its empty-string default. orderId builds the view
 * model, and json is parsed in initListeners.
 */
package com.kt.goodies.view.order;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderLogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderLogisticsActivity substitute = (OrderLogisticsActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.json = substitute.getIntent().getExtras() == null ? substitute.json : substitute.getIntent().getExtras().getString("json", substitute.json);
  }
}
