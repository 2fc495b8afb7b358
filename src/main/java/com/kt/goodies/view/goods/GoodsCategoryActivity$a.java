package com.kt.goodies.view.goods;

import app.shop.adapter.HomeGoodsAdapter;

import h.q.b.a;
import h.q.c.h_2;

public final class GoodsCategoryActivity$a extends h_2 implements a {
    public static final GoodsCategoryActivity$a INSTANCE = new GoodsCategoryActivity$a();

    public GoodsCategoryActivity$a() {
        super(0);
    }

    /**
     * Each call builds a new HomeGoodsAdapter(1); the activity's adapter field hands it out.
     */
    @Override
    public Object invoke() {
        return new HomeGoodsAdapter(1);
    }
}
