/*
 * Worker loop that repeatedly takes the next task from a shared scheduler, holding the scheduler's
 * lock only while choosing, and runs the task outside the lock. A null task ends the loop. With
 * FINE logging enabled, each run is logged at start and end with its elapsed time.
 */
package unnamed;

import java.util.logging.Level;

public final class TaskRunnerWorker implements Runnable {

    public final TaskScheduler scheduler;

    public TaskRunnerWorker(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        while (true) {
            ScheduledTask task;
            synchronized (this.scheduler) {
                task = this.scheduler.nextTask();
            }
            if (task == null) {
                return;
            }
            ScheduledTaskQueue queue = task.queue;
            // Fails fast with NullPointerException if the task has no queue.
            queue.getClass();
            TaskScheduler taskScheduler = this.scheduler;
            boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
            // Only read when logging was enabled at start, so -1 never reaches the duration math.
            long start = -1;
            if (isLoggable) {
                start = System.nanoTime();
                TaskLogging.log(task, queue, "starting");
            }
            try {
                try {
                    taskScheduler.runTask(task);
                } catch (Throwable th) {
                    // Resubmit this worker before the failure propagates.
                    taskScheduler.backend.execute(this);
                    throw th;
                }
            } catch (Throwable th) {
                if (isLoggable) {
                    TaskLogging.log(task, queue, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - start)));
                }
                throw th;
            }
            if (isLoggable) {
                TaskLogging.log(task, queue, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - start)));
            }
        }
    }
}
