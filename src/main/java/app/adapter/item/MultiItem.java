package app.adapter.item;

/**
 * A list item that reports its view type (BRVAH's MultiItemEntity).
 */
public interface MultiItem extends com.chad.library.adapter.base.entity.MultiItemEntity {
}
