/*
 * Joins a prefix and three values into one message and always throws it as an
 * IllegalStateException.
 */
package unnamed;

public final class ErrorThrower {
    public static void fail(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }
}
