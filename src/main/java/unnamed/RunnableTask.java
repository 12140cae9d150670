/*
 * Scheduler task that runs a wrapped Runnable and carries the submission time and blocking flag
 * kept by SchedulerTask.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // The text names the runnable's class and its hex address, then the submission time and a
        // Blocking or Non-blocking label.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this.runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return StringBuilders.finish(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
