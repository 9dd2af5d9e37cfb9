/*
 * Runnable that, when run, calls execute on its owner's target; it holds no state of its own.
 */
package app.core;

public class ScheduledCallback implements Runnable {

    public final CallbackHolder owner;

    public ScheduledCallback(CallbackHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.target.execute();
    }
}
