/*
 * A zero-argument function with one shared INSTANCE, where each invoke builds a new
 * CardDiscountMultiProvider. CardDiscountActivity passes it to LazyKt.lazy to create its adapter.
 */
package com.kt.goodies.view.goods;

import app.shop.adapter.CardDiscountMultiProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDiscountActivity$a extends Lambda implements Function0 {
    public static final CardDiscountActivity$a INSTANCE = new CardDiscountActivity$a();

    public CardDiscountActivity$a() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CardDiscountMultiProvider();
    }
}
