package app.core;

/**
 * Implements Marker9 without any members, so it adds no behaviour.
 */
public class NullCallback implements Marker9 {

}
