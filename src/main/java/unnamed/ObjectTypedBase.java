/*
 * Fixes TypedBase's type parameter to Object and adds no members of its own.
 */
package unnamed;

public final class ObjectTypedBase extends TypedBase<Object> {
}
