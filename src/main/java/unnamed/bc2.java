/*
 * ExecutorService that is also AutoCloseable and narrows every submit overload to return ub2.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface bc2 extends ExecutorService, AutoCloseable {
    @Override
    <T> ub2<T> submit(Callable<T> callable);

    @Override
    ub2<?> submit(Runnable runnable);

    @Override
    <T> ub2<T> submit(Runnable runnable, T t);
}
