/*
 * Runs when ARouter autowires a GoodsDetailActivity, copying the "goodsId" string extra and the
 * "type" int extra into its fields. goodsId is read only when extras exist. getIntExtra returns
 * the current type when the key is missing. These values reach GoodsDetailPresenter only if
 * injection happens before createViewModel.
 */
package com.kt.goodies.view.goods;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
