/*
 * A zero-argument Kotlin function that builds a new OrderListAdapter on each call. The order list
 * fragment's lazy delegate invokes the shared INSTANCE at most once, so that fragment keeps a
 * single goods adapter.
 */
package app.order.preview;

import app.shop.adapter.OrderListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsAdapterFactory extends Lambda<OrderListAdapter> implements Function0<OrderListAdapter> {
    public static final GoodsAdapterFactory INSTANCE = new GoodsAdapterFactory();

    public GoodsAdapterFactory() {
        super(0);
    }

    @Override
    public OrderListAdapter invoke() {
        return new OrderListAdapter();
    }
}
