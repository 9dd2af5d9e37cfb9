package app.core;

/**
 * One of the two optional data groups of a fund order confirmation, kept as the texts of its
 * elements.
 */
public class DataGroup extends ElementGroup {
}
