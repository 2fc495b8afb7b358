/*
 * Immutable holder pairing a count with a non-null RecentNewsBean; a null paging fails in the
 * constructor with the Kotlin null-parameter exception.
 */
package com.kt.goodies.bean;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingSuccessBean {
    private final int count;
    private final RecentNewsBean paging;

    public BiddingSuccessBean(int count, RecentNewsBean paging) {
        Intrinsics.checkNotNullParameter(paging, "paging");
        this.count = count;
        this.paging = paging;
    }

    public final int getCount() {
        return this.count;
    }

    public final RecentNewsBean getPaging() {
        return this.paging;
    }
}
