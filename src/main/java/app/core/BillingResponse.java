/*
 * Shared constant results that the billing client reports itself, each pairing a billing service
 * response code with a message. The private constructor keeps the class from being instantiated.
 */
package app.core;

/**
 * The billing results the client reports itself, with the response codes of the billing service.
 */
public final class BillingResponse {
    /**
     * BillingLogger.getResponseCode also yields 0 when a bundle carries no code.
     */
    public static final ListStatus OK = new ListStatus(0, "");
    public static final ListStatus SERVICE_TIMEOUT = new ListStatus(-3, "Timeout communicating with service.");
    public static final ListStatus SERVICE_DISCONNECTED = new ListStatus(-1, "Service connection is disconnected.");
    public static final ListStatus SERVICE_UNAVAILABLE = new ListStatus(2, "Billing service unavailable on device.");
    /**
     * BillingLogger.getResponseCode returns the same 6 for a missing bundle or a code that is not
     * an int.
     */
    public static final ListStatus INTERNAL_ERROR = new ListStatus(6, "An internal error occurred.");
    public static final ListStatus IN_PROGRESS = new ListStatus(5, "Client is already in the process of connecting to billing service.");
    /**
     * IN_PROGRESS and the argument checks share code 5, and the unsupported-feature results below
     * share -2, so only the message tells them apart.
     */
    public static final ListStatus SKU_NULL = new ListStatus(5, "SKU can't be null.");
    public static final ListStatus SKU_TYPE_NULL = new ListStatus(5, "SKU type can't be null.");
    public static final ListStatus SKU_TYPE_EMPTY = new ListStatus(5, "SKU type can't be empty.");
    public static final ListStatus PURCHASE_TOKEN_NULL = new ListStatus(5, "Invalid purchase token.");
    public static final ListStatus SUBS_NOT_SUPPORTED = new ListStatus(-2, "Client does not support subscriptions.");
    public static final ListStatus SUBS_UPDATE_NOT_SUPPORTED = new ListStatus(-2, "Client does not support subscriptions update.");
    public static final ListStatus EXTRA_PARAMS_NOT_SUPPORTED = new ListStatus(-2, "Client does not support extra params.");
    public static final ListStatus PENDING_NOT_SUPPORTED = new ListStatus(-2, "Client does not support acknowledging purchases.");

    private BillingResponse() {
    }
}
