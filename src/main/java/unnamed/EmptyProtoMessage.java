package unnamed;

public final class EmptyProtoMessage extends u25
        implements j45 {
    public EmptyProtoMessage() {
        super(null);
        // Not supported: always fails with a NullPointerException.
        throw null;
    }

    public EmptyProtoMessage(z25 builder) {
        super(builder);
    }
}
