package app.core;

/**
 * The PIN/TAN parameters of the bank: lengths and texts, then one {@link ItemRecord} a business
 * transaction telling whether it needs a TAN.
 */
public class ProfileHeader extends ItemListReader {
}
