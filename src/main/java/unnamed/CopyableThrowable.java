package unnamed;

/**
 * A throwable that can create a copy of itself.
 */
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

    /**
     * The self-referential bound lets a copy be copied again as the same type.
     */
    public T createCopy();
}
