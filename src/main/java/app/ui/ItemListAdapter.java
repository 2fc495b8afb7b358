package app.ui;

/**
 * The range of the list that the current binder set: startIndex to endIndex.
 */
public class ItemListAdapter {
    public int startIndex;
    public int endIndex;
}
