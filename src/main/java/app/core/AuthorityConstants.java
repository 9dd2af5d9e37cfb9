/*
 * Holds a single integer constant in the static field authority.
 */
package app.core;

public final class AuthorityConstants {
    public static final int authority = 2131886716;
}
