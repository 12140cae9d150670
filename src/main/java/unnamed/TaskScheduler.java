/*
 * Posts one delayed runnable per TaskRequest through the handler and lets it be cancelled.
 * schedule stores a PendingTask in pendingTasks under the lock and then posts it. cancel removes
 * the entry under the lock and asks the handler to cancel that runnable. Handler calls are made
 * outside the lock.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TaskScheduler {
    
    public final MessageHandler handler;
    public final TaskExecutor executor;
    public final Object lock;
    public final LinkedHashMap pendingTasks;

    public TaskScheduler(MessageHandler handler, TaskExecutor executor) {
        this.handler = handler;
        this.executor = executor;
        this.lock = new Object();
        this.pendingTasks = new LinkedHashMap();
    }

    public final void cancel(TaskRequest request) {
        request.getClass();
        Runnable r;
        synchronized (this.lock) {
            // Removal under the lock means a request is cancelled at most once. A second cancel,
            // or one for an unknown request, finds null and does nothing.
            r = (Runnable) pendingTasks.remove(request);
        }
        if (r != null) {
            this.handler.cancel(r);
        }
    }

    public final void schedule(TaskRequest request) {
        request.getClass();
        PendingTask r = new PendingTask(this, request);
        synchronized (this.lock) {
            // Scheduling the same request again replaces its map entry, so a later cancel reaches
            // only the newest PendingTask.
            this.pendingTasks.put(request, r);
        }
        // Runs the pending task after 90 minutes unless it is cancelled first.
        this.handler.scheduleDelayed(r, 5_400_000L);
    }
    
}
