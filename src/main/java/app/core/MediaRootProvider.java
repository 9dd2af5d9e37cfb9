/*
 * Supplies a new RandomSource4 as the reporter on each createReporter call.
 */
package app.core;

public class MediaRootProvider extends SuppressedExceptionAdder {

    @Override
    public RandomSource3 createReporter() {
        return new RandomSource4();
    }

}
