/*
 * Lazily builds and caches one codec per message class, choosing its shape from the class's
 * message info: message-set codecs or structured codecs, each in a lite or full variant. The map
 * is concurrent and insertion uses putIfAbsent, so concurrent callers end up sharing the first
 * stored codec.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

    public static final SchemaCache INSTANCE = new SchemaCache();

    public final ConcurrentHashMap messageInfoCache;
    public final ManifestFactory schemaFactory;

    {
        this.messageInfoCache = new ConcurrentHashMap();
        this.schemaFactory = new ManifestFactory();
    }

    public final <T> MessageCodec<T> getSchema(Class<T> messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap map;
        MessageCodec<T> result;

        // A cache hit returns at once, skipping validation and construction.
        if ((result = (MessageCodec<T>) (map = this.messageInfoCache).get(messageType)) != null)
            return result;
        else {
            Class<?> generatedBase = SchemaUtils.GENERATED_MESSAGE_CLASS;

            // A class must extend LiteMessageBase or the generated base class; when that base
            // class is null the second check is skipped and any class passes.
            if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
                if ((generatedBase != null && !generatedBase.isAssignableFrom(messageType))) {
                    ErrorHelper.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");

                    return null;
                }
            }

            MessageDescriptorInfo messageInfo = this.schemaFactory.factory.messageInfoFor(messageType);
            Object schema;
            // Message-set classes get a MessageSetCodec; lite ones use lite handlers, others the
            // full handlers, which must be loaded.
            if (messageInfo.isMessageSetWireFormat()) {
                if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                    LiteUnknownFieldHandler wireFactory = SchemaUtils.LITE_UNKNOWN_FIELDS;
                    LiteExtensionHandler bufferFactory = ExtensionHandlers.LITE;
                    LiteMessage stencil = messageInfo.getDefaultInstance();
                    schema = new MessageSetCodec(wireFactory, bufferFactory, stencil);
                } else {
                    UnknownFieldHandler wireFactory1 = SchemaUtils.FULL_UNKNOWN_FIELDS;

                    ExtensionHandler bufferFactory2;
                    bufferFactory2 = ExtensionHandlers.FULL;
                    if (bufferFactory2 == null) {
                        JsonUtils.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    LiteMessage stencil1 = messageInfo.getDefaultInstance();
                    schema = new MessageSetCodec(wireFactory1, bufferFactory2, stencil1);
                }
            } else if (LiteMessageBase.class.isAssignableFrom(messageType)) {

                // For lite messages an extension handler is passed only when the syntax ordinal is
                // not 1.
                schema = StructuredCodec.create(messageInfo, InstanceFactories.LITE, ListFieldHandlers.LITE,
                        SchemaUtils.LITE_UNKNOWN_FIELDS,
                        messageInfo.getSyntax().ordinal() != 1 ? ExtensionHandlers.LITE : null,
                        MapFieldHandlers.LITE);
            } else {
                InstanceFactory reader = InstanceFactories.FULL;
                ListFieldHandler writer = ListFieldHandlers.FULL;
                UnknownFieldHandler wire = SchemaUtils.FULL_UNKNOWN_FIELDS;

                ExtensionHandler buffer;

                // The full variant likewise omits extensions when the syntax ordinal is 1, and
                // requires the full handler otherwise.
                if (messageInfo.getSyntax().ordinal() == 1) {
                    buffer = null;
                } else {
                    buffer = ExtensionHandlers.FULL;
                    if (buffer == null) {
                        JsonUtils.fail("Protobuf runtime is not correctly loaded.");

                        return null;
                    }
                }

                schema = StructuredCodec.create(messageInfo, reader, writer, wire, buffer, MapFieldHandlers.FULL);
            }

            // If another thread stored a codec first, putIfAbsent returns it and this one is
            // discarded, so every caller sees one instance per class.
            result = (MessageCodec<T>) map.putIfAbsent(messageType, schema);
            return result != null
                    ? result : (MessageCodec<T>) schema;
        }
    }
}
