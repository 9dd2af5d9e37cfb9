/*
 * Combining function for a result and an error whose apply returns null whatever it receives.
 */
package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

public class ResultCombiner implements CompletableFuture.BiFun {

    public ResultCombiner(AppInitializer aapplicationinitializer) {
        
    }

    @Override
    public Object apply(final Object result, final Object error) {
        return null;
    }
}
