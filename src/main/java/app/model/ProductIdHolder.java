package app.model;

/**
 * Asks the home catalog page whose category id equals productId to reload its first page.
 */
public final class ProductIdHolder {
    public final String productId;

    public ProductIdHolder(String productId) {
        this.productId = productId;
    }
}
