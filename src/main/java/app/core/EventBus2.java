package app.core;

/**
 * Looks up the purchases and product details known after a billing query.
 */
public interface EventBus2 {
    ChartMarker getPurchaseRecord(String sku);

    Tagged2 getSkuDetailsRecord(String sku);

    boolean hasPurchase(String sku);
}
