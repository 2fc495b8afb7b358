package com.kt.goodies.view.jalmevan;

import app.shop.adapter.JalmeVanShopAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the shop list adapter for the lazy field in JalmeVanShopActivity.
public final class ShopAdapterFactory extends Lambda implements Function0 {
    public static final ShopAdapterFactory INSTANCE = new ShopAdapterFactory();

    @Override
    public Object invoke() {
        // Returns a new JalmeVanShopAdapter on every call; INSTANCE itself holds no state.
        return (new JalmeVanShopAdapter());
    }

    public ShopAdapterFactory() {
        // 0 is the arity of Function0.
        super(0);
    }
}
