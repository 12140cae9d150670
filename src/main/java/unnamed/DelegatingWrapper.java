/*
 * Builder that passes a GeneratedMessage to GeneratedBuilder and adds nothing beyond the
 * BuilderMarker type.
 */
package unnamed;

public final class DelegatingWrapper extends GeneratedBuilder implements BuilderMarker {
    public DelegatingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
