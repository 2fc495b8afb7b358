/*
 * Copies the "id" extra of the launching Intent into BiddingOfferRecordActivity.offerId when
 * ARouter injects the activity. The field keeps its current value when there are no extras or no
 * such key.
 */
package com.kt.goodies.view.bidding;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BiddingOfferRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BiddingOfferRecordActivity substitute = (BiddingOfferRecordActivity)target;
    substitute.offerId = substitute.getIntent().getExtras() == null ? substitute.offerId : substitute.getIntent().getExtras().getString("id", substitute.offerId);
  }
}
