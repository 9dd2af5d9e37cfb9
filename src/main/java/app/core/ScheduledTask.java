/*
 * Task that wraps a Runnable with a time and a Resettable context handed to AbstractTask, and
 * resets the base policy after each run.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public final class ScheduledTask extends AbstractTask {
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long time, Resettable context) {
        super(time, context);
        // The null checks run after super has already received the arguments. A null block or
        // context is reported and then ends construction with a NullPointerException.
        if (runnable == null) {
            ErrorReporter.reportNullParameter("block");
            throw null;
        } else if (context == null) {
            ErrorReporter.reportNullParameter(ResourceStrings.get(2104));
            throw null;
        } else {
            this.block = runnable;
        }
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            // Because this is in finally, the policy is reset even when the block throws, and the
            // exception still propagates.
            this.policy.reset();
        }
    }

    @Override
    public String toString() {
        // Produces text of the form Task[simple class name@hex address, maximum waiting time,
        // policy].
        StringBuilder sb = StringHelper.newBuilder("Task[").append(BankingUtils.classSimpleName(this.block)).append('@').append(BankingUtils.hexAddress(this.block)).append(", ").append(this.maximumWaitingTimeMillis).append(", ").append(this.policy).append(']');
        return sb.toString();
    }
}
