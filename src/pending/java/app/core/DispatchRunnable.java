/*
 * Carries an owner, index and text. Running it first passes the index and text to owner.deliver
 * and then calls refresh on owner.outer, in that order.
 */
package app.core;

public class DispatchRunnable implements Runnable
{
    public final CallbackHolder owner;
    public final int index;
    public final CharSequence text;
    
    public DispatchRunnable(final CallbackHolder owner, final int index, final CharSequence text) {
        this.owner = owner;
        this.index = index;
        this.text = text;
    }
    
    @Override
    public void run() {
        this.owner.deliver(this.index, this.text);
        this.owner.outer.refresh();
    }
}
