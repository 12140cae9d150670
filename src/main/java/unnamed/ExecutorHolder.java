/*
 * Both default methods go through getExecutor: one adapts it to a coroutine dispatcher, and one
 * runs tasks on it directly.
 */
package unnamed;

public interface ExecutorHolder {
    default Dispatcher getDispatcher() {
        return CoroutineSupport.toDispatcher(getExecutor());
    }

    default void execute2(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    TaskExecutor getExecutor();
}
