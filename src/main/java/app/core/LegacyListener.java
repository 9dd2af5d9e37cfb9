/*
 * Deprecated marker interface that adds nothing to LegacyBase2.
 */
package app.core;

@Deprecated
public interface LegacyListener extends LegacyBase2 {
}
