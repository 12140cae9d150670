/*
 * Wraps a task so its TaskTracker releaser is called once the task finishes, whether the task
 * returns or throws.
 */
package unnamed;

public final class ReleasingRunnable implements Runnable {
    
    public final TaskTracker.Releaser releaser;
    public final Runnable task;

    public ReleasingRunnable(TaskTracker.Releaser releaser, Runnable task) {
        this.releaser = releaser;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskTracker.Releaser releaser = this.releaser;
        Runnable task = this.task;
        try {
            task.run();
        } finally {
            // Because this is in finally, an exception from the task still triggers the release
            // before it propagates.
            releaser.release();
        }
    }
    
}
