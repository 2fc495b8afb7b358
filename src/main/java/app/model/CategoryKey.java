package app.model;

/**
 * Selected secondary tab: position is the primary tab (0 all, 1 fast, 2 mine) the list belongs to,
 * categoryId the catalog id (or the status for "mine").
 */
public class CategoryKey {
    public final int position;
    public final String categoryId;

    public CategoryKey(int position, String categoryId) {
        this.position = position;
        this.categoryId = categoryId;
    }
}
