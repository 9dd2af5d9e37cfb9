/*
 * Groups integer identifiers of array resources as compile-time constants, so callers can name
 * each array by field instead of by its raw number.
 */
package app.core;

public final class ArrayResourceIds {
    public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
    public static final int crypto_fingerprint_fallback_vendors = 2130903043;
    public static final int hide_fingerprint_instantly_prefixes = 2130903045;
    public static final int menu_indiv_icon_ids = 2130903049;
    public static final int option_timeout_werte = 2130903050;
    public static final int password_strength_texts = 2130903052;
}
