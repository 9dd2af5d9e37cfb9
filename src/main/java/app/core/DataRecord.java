package app.core;

/**
 * A bank account record of the savings kind, as the cloud sync exchanges it.
 */
public interface DataRecord extends AccountBase {
}
