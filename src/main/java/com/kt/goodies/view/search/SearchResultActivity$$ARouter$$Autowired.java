/*
 * Fills SearchResultActivity's autowired key field from the launching intent's extras when inject
 * is called with that activity.
 */
package com.kt.goodies.view.search;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast expects inject to be handed a SearchResultActivity; any other target throws
    // ClassCastException.
    SearchResultActivity substitute = (SearchResultActivity)target;
    // A missing extra keeps the field's current value.
    substitute.key = substitute.getIntent().getExtras() == null ? substitute.key : substitute.getIntent().getExtras().getString("key", substitute.key);
  }
}
