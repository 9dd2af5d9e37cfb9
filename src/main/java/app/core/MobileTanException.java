package app.core;

/**
 * Thrown when an order needs a TAN sent to a mobile phone but may not be authorised in this call.
 */
public class MobileTanException extends WrappedException2 {
}
