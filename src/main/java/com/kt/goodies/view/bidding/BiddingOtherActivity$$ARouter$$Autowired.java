/*
 * Fills the six @Autowired fields of BiddingOtherActivity from the launching Intent during ARouter
 * injection. Int fields are read with getIntExtra and string fields through getExtras. Each read
 * falls back to the field's current value when the key is missing, so the defaults declared in the
 * activity survive.
 */
package com.kt.goodies.view.bidding;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BiddingOtherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BiddingOtherActivity substitute = (BiddingOtherActivity)target;
    substitute.tabType = substitute.getIntent().getIntExtra("type", substitute.tabType);
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    // The intent key here is "pinglunCount", not the field name commentCount, so both sides must
    // change together.
    substitute.commentCount = substitute.getIntent().getIntExtra("pinglunCount", substitute.commentCount);
    substitute.goodsPic = substitute.getIntent().getExtras() == null ? substitute.goodsPic : substitute.getIntent().getExtras().getString("goodsPic", substitute.goodsPic);
    substitute.goodsTitle = substitute.getIntent().getExtras() == null ? substitute.goodsTitle : substitute.getIntent().getExtras().getString("goodsTitle", substitute.goodsTitle);
    substitute.goodsOriginalPrice = substitute.getIntent().getExtras() == null ? substitute.goodsOriginalPrice : substitute.getIntent().getExtras().getString("goodsOrlPrice", substitute.goodsOriginalPrice);
  }
}
