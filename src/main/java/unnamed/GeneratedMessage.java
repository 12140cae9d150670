/*
 * A protocol-buffer-style message with four optional fields: a name, a condition flag, a condition
 * name and a long value. A static default instance is registered with AbstractMessage when the
 * class loads. It then serves as the template for builders, fresh instances and the parser.
 * dynamicMethod answers the framework's numbered requests, and each setter records in bitField0_
 * that its field is present.
 */
package unnamed;

public final class GeneratedMessage extends AbstractMessage implements MessageOrBuilder {

    private static volatile Parser PARSER;
    private static final GeneratedMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for condition, 4 for condition name and 8 for value; setting
     * both name and value leaves 9.
     */
    private int bitField0_;
    private boolean condition_;
    private long value_;
    private String name_ = "";
    private String conditionName_ = "";

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        AbstractMessage.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    public static GeneratedMessageBuilder newBuilder() {
        return (GeneratedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request numbers start at 1, so after the shift request 1 returns byte 1, 3 the message
        // info, 4 a fresh instance, 5 a builder, 6 the default and 7 the parser. Request 2 and any
        // unknown number reach throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                GeneratedMessage generatedMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(generatedMessage, "", objArr);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids taking the lock once the parser
                // is set, and re-reading under the class lock stops two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setName(String name) {
        bitField0_ |= 1;
        this.name_ = name;
    }

    public final void enableCondition() {
        bitField0_ |= 2;
        condition_ = true;
    }

    public final void setConditionName(String conditionName) {
        bitField0_ |= 4;
        this.conditionName_ = conditionName;
    }

    public final void setValue(long value) {
        bitField0_ |= 8;
        this.value_ = value;
    }
}
