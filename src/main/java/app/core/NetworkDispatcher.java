package app.core;

/**
 * A thread that takes requests from the network queue of a {@link RequestQueue}.
 */
public class NetworkDispatcher extends Thread {
}
