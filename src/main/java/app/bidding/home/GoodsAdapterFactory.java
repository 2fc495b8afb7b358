/*
 * Kotlin zero-argument function object whose invoke builds a new HomeShoppingGoodsAdapter on each
 * call; MallFragment hands INSTANCE to a lazy delegate, so it runs once per fragment.
 */
package app.bidding.home;

import app.shop.adapter.HomeShoppingGoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsAdapterFactory extends Lambda implements Function0 {
    public static final GoodsAdapterFactory INSTANCE = new GoodsAdapterFactory();

    public GoodsAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new HomeShoppingGoodsAdapter();
    }
}
