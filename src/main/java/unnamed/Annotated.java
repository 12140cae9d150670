/*
 * Declares one accessor, getAnnotations, returning the implementer's annotation list.
 */
package unnamed;

public interface Annotated {
    public AnnotationList getAnnotations();
}
