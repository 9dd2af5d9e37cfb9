/*
 * Wraps a StateSource; update() calls notifyChanged on the source's obs object to signal a change.
 */
package app.core;

public class StateHolder {
	
    public final StateSource<?> state;
    
    public StateHolder(final StateSource<?> s) {
        super();
        state = s;
    }
    
    public void update() {
        state.obs.notifyChanged();
    }
    
}
