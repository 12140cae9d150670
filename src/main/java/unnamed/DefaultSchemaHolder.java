package unnamed;

public final class DefaultSchemaHolder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public DefaultSchemaHolder() {
        super(null);
        // always throws; a builder needs a message instance
        if (true) {
            throw null;
        }
    }

    /**
     * Only usable constructor; the builder wraps the given message.
     */
    public DefaultSchemaHolder(LiteMessage message) {
        super(message);
    }
}
