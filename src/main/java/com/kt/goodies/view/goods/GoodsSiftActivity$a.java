package com.kt.goodies.view.goods;

import app.shop.adapter.GoodsSiftAdapter;

import h.q.b.a;
import h.q.c.h_2;

public final class GoodsSiftActivity$a extends h_2 implements a {
    public static final GoodsSiftActivity$a INSTANCE = new GoodsSiftActivity$a();

    public GoodsSiftActivity$a() {
        super(0);
    }

    /**
     * Builds a new GoodsSiftAdapter on each call; INSTANCE holds no state.
     */
    @Override
    public Object invoke() {
        return new GoodsSiftAdapter();
    }
}
