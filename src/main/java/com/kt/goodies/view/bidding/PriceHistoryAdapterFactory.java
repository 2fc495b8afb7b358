/*
 * A Function0 that returns a new BiddingPriceHistoryProvider on each invoke.
 * BiddingPriceHistoryFragment passes INSTANCE to LazyKt.lazy, so each fragment builds one adapter
 * when getAdapter first runs.
 */
package com.kt.goodies.view.bidding;

import app.shop.adapter.BiddingPriceHistoryProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceHistoryAdapterFactory extends Lambda implements Function0 {


	public PriceHistoryAdapterFactory(){
		super(0);
	}

	@Override
	public Object invoke() {
		return new BiddingPriceHistoryProvider();
	}


	public static final PriceHistoryAdapterFactory INSTANCE = new PriceHistoryAdapterFactory();
}
