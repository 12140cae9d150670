/*
 * Abstract sink receiving each log call's level, tag, message and throwable.
 */
package unnamed;

public abstract class LogHandler {
    public abstract void log(LogLevel level, String tag, String msg, Throwable tr);
}
