/*
 * Annotation argument pairing a Name with a payload object of any type, kept as given.
 */
package unnamed;

public final class WrappedPayload extends AnnotationArgument implements LiteralArgument {
    public final Object payload;

    public WrappedPayload(Name name, Object payload) {
        super(name);
        this.payload = payload;
    }
}
