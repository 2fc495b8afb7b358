package com.kt.goodies.view.goods;

import app.shop.adapter.CardDiscountMultiProvider;

import h.q.b.a;
import h.q.c.h_2;

/**
 * The activity's adapter field gets its CardDiscountMultiProvider from this; INSTANCE holds no
 * state.
 */
public final class CardDiscountActivity$a extends h_2 implements a {
    public static final CardDiscountActivity$a INSTANCE = new CardDiscountActivity$a();

    public CardDiscountActivity$a() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CardDiscountMultiProvider();
    }
}
