package app.core;

/**
 * The result reported when a product details query timed out.
 */
public final class StatusHolder {
    public static final ListStatus status = BillingResponse.SERVICE_TIMEOUT;

    private StatusHolder() {
    }
}
