/*
 * Kotlin zero-argument function object whose invoke builds a new SubsidyDiscountProvider; the
 * shared INSTANCE is passed to a lazy initializer.
 */
package com.kt.goodies.view.goods;

import app.shop.adapter.SubsidyDiscountProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
  public static final AdapterFactory INSTANCE = new AdapterFactory();

  public AdapterFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new SubsidyDiscountProvider();
  }
}
