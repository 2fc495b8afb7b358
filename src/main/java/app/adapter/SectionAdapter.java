package app.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Section adapter (header rows and item rows) whose positions SectionDecoration spaces per
 * section.
 */
public abstract class SectionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, BaseViewHolder> {
    public SectionAdapter(int sectionHeadResId, int layoutResId, List<T> data) {
        super(sectionHeadResId, layoutResId, data);
    }
}
