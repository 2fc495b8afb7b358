/*
 * Row for a sectioned list: a header flag, an int type and two non-null strings, all fixed at
 * construction.
 */
package com.kt.goodies.bean;

import app.adapter.item.SectionEntity;

import kotlin.jvm.internal.Intrinsics;

public final class VipDetailSectionBean implements SectionEntity {

    private final boolean isHeader;
    private final int type;
    private final String text;
    private final String text2;

    @Override
    public int getItemType() {
        // Header rows report item type -99 and other rows -100, so the layout choice depends only
        // on the header flag, not on the type field.
        return isHeader() ? -99 : -100;
    }

    public VipDetailSectionBean(boolean isHeader, int type, String text, String text2) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(text2, "text2");
        this.isHeader = isHeader;
        this.type = type;
        this.text = text;
        this.text2 = text2;
    }

    public final String getText() {
        return this.text;
    }

    public final String getText2() {
        return this.text2;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
