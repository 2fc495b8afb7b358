/*
 * A zero-argument Kotlin function that builds a new OrderWelfareAdapter on each call. The order
 * list fragment's lazy delegate invokes the shared INSTANCE at most once, so that fragment keeps a
 * single record adapter.
 */
package app.order.preview;

import app.shop.adapter.OrderWelfareAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordAdapterFactory extends Lambda<OrderWelfareAdapter> implements Function0<OrderWelfareAdapter> {
    public static final RecordAdapterFactory INSTANCE = new RecordAdapterFactory();

    public RecordAdapterFactory() {
        super(0);
    }

    @Override
    public OrderWelfareAdapter invoke() {
        return new OrderWelfareAdapter();
    }
}
