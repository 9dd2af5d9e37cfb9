package app.core;

/**
 * The details of one product as a ProductLookup hands them out.
 */
public interface Tagged2 {
}
