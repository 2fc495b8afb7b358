/*
 * A Function0 that returns a new BiddingOfferRecordProvider on each invoke.
 * BiddingOfferRecordActivity passes INSTANCE to LazyKt.lazy, so each activity builds one adapter
 * on first use.
 */
package com.kt.goodies.view.bidding;

import app.shop.adapter.BiddingOfferRecordProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferRecordAdapterFactory extends Lambda implements Function0 {
    public static final OfferRecordAdapterFactory INSTANCE = new OfferRecordAdapterFactory();

    @Override
    public Object invoke() {
        return new BiddingOfferRecordProvider();
    }

    public OfferRecordAdapterFactory() {
        super(0);
    }
}
