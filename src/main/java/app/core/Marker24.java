/*
 * Declares no members; types implement it only to be tagged.
 */
package app.core;

public interface Marker24 {
}
