/*
 * A fold step that keeps the first ThreadStateElement it meets: a non-null accumulator is returned
 * unchanged, otherwise the element is returned if it is one, otherwise null.
 */
package unnamed;

public final class MergeReducer implements BinaryFunction {
    @Override
    public final Object invoke(Object object, Object object2) {
        ThreadStateElement found = (ThreadStateElement)object;
        Context2.Element element = (Context2.Element)object2;
        if (found != null) return found;
        if (element instanceof ThreadStateElement) {
            return (ThreadStateElement)element;
        }
        return null;
    }
}
