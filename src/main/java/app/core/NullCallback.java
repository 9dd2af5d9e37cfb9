package app.core;

/**
 * Implements MenuDataManager without any members, so it adds no behaviour.
 */
public class NullCallback implements MenuDataManager {

}
