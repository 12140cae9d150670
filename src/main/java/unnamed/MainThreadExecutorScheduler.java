/*
 * Supplies executors for work: a SerialExecutor wrapped around the given ExecutorService, a
 * coroutine dispatcher built on that same serial executor, and an executor that posts to the main
 * looper. Only the serial executor and its dispatcher go through the ExecutorHolder interface; the
 * main-thread executor is reached only through its public field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutorScheduler implements ExecutorHolder {
    public final SerialExecutor ioExecutor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each command is posted to the main thread's queue, so it runs later and never inside the
     * caller's execute call.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            MainThreadExecutorScheduler.this.mainHandler.post(command);
        }
    };

    public final CoroutineDispatcher ioScope;

    public MainThreadExecutorScheduler(ExecutorService service) {
        this.ioExecutor = new SerialExecutor(service);
        this.ioScope = CoroutineSupport.toDispatcher(this.ioExecutor);
    }

    @Override
    public final CoroutineDispatcher getDispatcher() {
        return this.ioScope;
    }

    @Override
    public final SerialExecutor getExecutor() {
        return this.ioExecutor;
    }
}
