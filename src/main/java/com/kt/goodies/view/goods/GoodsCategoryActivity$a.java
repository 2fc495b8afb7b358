/*
 * A zero-argument function with one shared INSTANCE, where each invoke builds a new
 * HomeGoodsAdapter(1). GoodsCategoryActivity hands it to LazyKt.lazy, so the adapter is built on
 * first use.
 */
package com.kt.goodies.view.goods;

import app.shop.adapter.HomeGoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsCategoryActivity$a extends Lambda implements Function0 {
    public static final GoodsCategoryActivity$a INSTANCE = new GoodsCategoryActivity$a();

    public GoodsCategoryActivity$a() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HomeGoodsAdapter(1);
    }
}
