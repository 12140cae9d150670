/*
 * Throws through NullErrors with the message "<name> must not be null" when the given object is
 * null.
 */
package unnamed;

public final class Preconditions
{
    public static void checkNotNullParameter(Object object, String name)
    {
        if (object == null)
            NullErrors.throwNullException(name.concat(" must not be null"));
    }
}
