/*
 * A zero-argument function with one shared INSTANCE, where each invoke builds a new
 * GoodsSiftAdapter. GoodsSiftActivity passes it to LazyKt.lazy.
 */
package com.kt.goodies.view.goods;

import app.shop.adapter.GoodsSiftAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsSiftActivity$a extends Lambda implements Function0 {
    public static final GoodsSiftActivity$a INSTANCE = new GoodsSiftActivity$a();

    public GoodsSiftActivity$a() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new GoodsSiftAdapter();
    }
}
