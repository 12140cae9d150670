package unnamed;

/**
 * ValueSink subtype whose emit takes a value and a ResumeHandle and returns an Object.
 */
public interface SuspendEmitter<T> extends ValueSink<T> {
    Object emit(Object obj, ResumeHandle resumeHandle);
}
