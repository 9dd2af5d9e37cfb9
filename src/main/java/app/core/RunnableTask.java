/*
 * Runs a single step: it asks the TurnoverDetailsFragment's page indicator to update.
 */
package app.core;

public class RunnableTask implements Runnable {

    public final TurnoverDetailsFragment fragment;

    public RunnableTask(TurnoverDetailsFragment turnoverDetailsFragment) {
        this.fragment = turnoverDetailsFragment;
    }

    @Override
    public void run() {
        this.fragment.pageIndicator.update();
    }
}
