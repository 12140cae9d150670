/*
 * Logs by turning each call shown here into a LogEvent placed on a shared queue, and reports every
 * level as enabled. Each event carries only a level number and the tag as its source; the message
 * text and throwable are not stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements LogSink, Serializable {
    public LogSource tag;
    public LinkedBlockingQueue queue;

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void error(String msg, Throwable th) {
        enqueue(1);
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final void debug(String msg) {
        enqueue(4);
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final void debug(String msg, Throwable th) {
        enqueue(4);
    }

    @Override
    public final void warn(String msg) {
        enqueue(2);
    }

    @Override
    public final void trace(String msg) {
        enqueue(5);
    }

    /**
     * tag and queue must be set before any logging call, since queue.add fails on a null queue; a
     * null tag just yields events with no source.
     */
    public final void enqueue(int level) {
        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        event.level = level;
        event.source = tag;
        Thread.currentThread().getName();
        queue.add(event);
    }
}
