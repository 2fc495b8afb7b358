/*
 * A MultiItem that additionally reports whether it is a header row.
 */
package app.adapter.item;

public interface SectionItem extends MultiItem {

    boolean isHeader();
}
