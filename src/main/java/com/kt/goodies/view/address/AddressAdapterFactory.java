package com.kt.goodies.view.address;

import app.shop.adapter.AddressAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the address list adapter for the lazy field in AddressActivity.
public final class AddressAdapterFactory extends Lambda implements Function0 {
    public static final AddressAdapterFactory INSTANCE = new AddressAdapterFactory();

    @Override
    public Object invoke() {
        // Returns a new AddressAdapter on every call; INSTANCE itself holds no state.
        return (new AddressAdapter());
    }

    public AddressAdapterFactory() {
        // 0 is the arity of Function0.
        super(0);
    }
}
