/*
 * A single shared BaseValue instance that adds no state of its own.
 */
package unnamed;

public final class EmptyValue
extends BaseValue<Object> {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
