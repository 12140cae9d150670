/*
 * Wraps a ModifierParent by passing it to the base constructor.
 */
package unnamed;

public final class ParentWrapper extends ParentWrapperBase implements WrappingNode {
    public ParentWrapper(ModifierParent modifierParent) {
        super(modifierParent);
    }
}
