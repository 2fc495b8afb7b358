/*
 * Runs when ARouter autowires a GoodsCategoryActivity, copying the route's "id" string extra into
 * its categoryId field. If the intent has no extras, or lacks that key, the field keeps its
 * current value. A target of any other type fails the cast with a ClassCastException.
 */
package com.kt.goodies.view.goods;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsCategoryActivity substitute = (GoodsCategoryActivity)target;
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("id", substitute.categoryId);
  }
}
