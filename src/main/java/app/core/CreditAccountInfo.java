package app.core;

/**
 * Information zum Kreditkonto eines Bausparvertrags; wie die Gruppe gelesen wird, bestimmt die
 * jeweilige Auspraegung.
 */
public abstract class CreditAccountInfo extends AbstractMessageWriter {
}
