/*
 * A checked exception type that adds no fields or constructors to Exception.
 */
package app.core;

public class TransferException extends Exception{}
