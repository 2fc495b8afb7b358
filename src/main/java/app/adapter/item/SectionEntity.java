package app.adapter.item;

/**
 * A section list item: a BRVAH SectionEntity (header or row) that SectionDecoration can read as a
 * SectionItem.
 */
public interface SectionEntity extends com.chad.library.adapter.base.entity.SectionEntity, SectionItem {
}
