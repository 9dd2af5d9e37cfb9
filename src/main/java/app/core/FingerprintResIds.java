/*
 * Three compile-time integer constants used as resource identifiers under fingerprint-related
 * names.
 */
package app.core;

public final class FingerprintResIds
{

	public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
	public static final int crypto_fingerprint_fallback_vendors = 2130903043;
	public static final int hide_fingerprint_instantly_prefixes = 2130903045;
}
