/*
 * Declares a start method and a stop method, neither taking arguments nor returning values.
 */
package app.core;

public interface Startable {

    void start();

    void stop();
    
}
