/*
 * A Kotlin zero-argument lambda, shared as one instance, that builds a new HomeSubsidyAdapter on
 * each call. HomeFragment passes it to a lazy holder, so only one adapter is made.
 */
package app.bidding.home;

import app.shop.adapter.HomeSubsidyAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final HomeSubsidyAdapter invoke() {
        return new HomeSubsidyAdapter();
    }
}
