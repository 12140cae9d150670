/*
 * Protocol-buffer style message holding one repeated bytes field, number 1, plus unrecognised
 * fields kept as raw bytes. Parsing happens in the stream constructor, which both PARSER and
 * Builder.parsePartialFrom call. Builder assembles messages by merging, sharing lists where it can
 * and copying only when it must append. Size and initialization state are memoized on the message.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedBytesMessage extends BaseMessage implements MessageLike {

    /**
     * Stateless parser that ignores the extension lookup and delegates to the stream constructor.
     */
    public static final BaseParser PARSER = new BaseParser() {
        @Override
        public final Object parse(CodedInput input, ExtensionLookup extensions) {
            return new RepeatedBytesMessage(input);
        }
    };

    public static final RepeatedBytesMessage DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteSequence unknownFields;

    public ByteSequenceList values;

    public static final class Builder extends BaseMessage.AbstractBuilder implements MessageLike {

        /**
         * Bit 1 set means values is a mutable list owned by this builder; clear means it may be
         * shared and must be copied before appending.
         */
        public int bitField;

        public ByteSequenceList values = ByteSequenceArrayList.EMPTY;

        @Override
        public final MessageContract build() {
            RepeatedBytesMessage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new IncompleteMessageException();
        }

        @Override
        public final Object clone() {
            // Cloning goes through buildPartial, which freezes an owned list; the clone shares
            // that frozen list until its first append copies it.
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessageBase.Builder mergeFromStream(CodedInput input, ExtensionLookup extensions) {
            parsePartialFrom(input);
            return this;
        }

        @Override
        public final MessageContract.Builder mergeFromStreamBuilder(CodedInput input, ExtensionLookup extensions) {
            parsePartialFrom(input);
            return this;
        }

        @Override
        public final BaseMessage.AbstractBuilder cloneAsAbstractBuilder() {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final BaseMessage.AbstractBuilder mergeFrom(BaseMessage message) {
            mergeFromMessage((RepeatedBytesMessage) message);
            return this;
        }

        public final RepeatedBytesMessage buildPartial() {
            // The new message takes only unknownFields from the builder; values is assigned below,
            // after freezing.
            RepeatedBytesMessage result = new RepeatedBytesMessage(this);
            // An owned list is wrapped read-only and the bit is cleared, so the message and
            // builder share it and the builder copies before its next append.
            if ((this.bitField & 1) == 1) {
                this.values = this.values.unmodifiableView();
                this.bitField &= -2;
            }
            result.values = this.values;
            return result;
        }

        public final void mergeFromMessage(RepeatedBytesMessage message) {
            // Merging the default instance is a shortcut no-op; it has no values and no unknown
            // fields.
            if (message == RepeatedBytesMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!message.values.isEmpty()) {
                // An empty builder list adopts the message's list without copying and marks it
                // unowned; otherwise the builder copies once into an owned list, then appends.
                // Example: unowned [a] merging [b] becomes an owned [a, b].
                if (this.values.isEmpty()) {
                    this.values = message.values;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.values = new ByteSequenceArrayList(this.values);
                        this.bitField |= 1;
                    }
                    this.values.addAll(message.values);
                }
            }
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }

        /**
         * Parses a fresh message and merges it; on InvalidMessageException the partial message
         * carried by the exception is merged first, so fields read before the error stay in the
         * builder, then the exception is rethrown unchecked.
         */
        public final void parsePartialFrom(CodedInput input) {
            try {
                RepeatedBytesMessage partial = null;
                RepeatedBytesMessage parsed;
                try {
                    try {
                        // The callees declare no checked exceptions; this keeps the catch clause legal.
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        RepeatedBytesMessage.PARSER.getClass();
                        parsed = new RepeatedBytesMessage(input);
                    } catch (InvalidMessageException e) {
                        partial = (RepeatedBytesMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (partial != null) {
                        mergeFromMessage(partial);
                    }
                    throw th;
                }
                mergeFromMessage(parsed);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }

    static {
        // The no-arg constructor leaves values unset, so the default instance's list is assigned
        // here.
        RepeatedBytesMessage defaultInstance = new RepeatedBytesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.values = ByteSequenceArrayList.EMPTY;
    }

    /**
     * Leaves values null; buildPartial must assign it before the message is used.
     */
    public RepeatedBytesMessage(Builder builder) {
        super(0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        // Each element costs one tag byte, counted by values.size(), plus its length prefix and
        // bytes; elements of 3 and 5 bytes with one-byte prefixes give 4 + 6 + 2 = 12, plus
        // unknownFields.size().
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            ByteSequence bytes = this.values.getBytes(i);
            dataSize += CodedOutput.computeVarintSize(bytes.size()) + bytes.size();
        }
        int total = dataSize + 0 + this.values.size() + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final MessageContract.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageContract.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called only to memoize the size; the return value is unused.
        getSerializedSize();
        for (int i = 0; i < this.values.size(); i++) {
            ByteSequence bytes = this.values.getBytes(i);
            // Field 1 with wire type 2, length-delimited, which is the tag 10 that the stream
            // constructor accepts.
            output.writeTag(1, 2);
            output.writeVarint(bytes.size());
            output.writeRawBytes(bytes);
        }
        output.writeRawBytes(this.unknownFields);
    }

    public RepeatedBytesMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public RepeatedBytesMessage(CodedInput input) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Starts on the shared empty list; a mutable list is allocated only when the first
            // element arrives, so messages without values keep EMPTY.
            this.values = ByteSequenceArrayList.EMPTY;
            ByteSequence.Output unknownFieldsOutput = new ByteSequence.Output();
            CodedOutput output = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean valuesMutable = false;
            while (!done) {
                try {
                    try {
                        // The callees declare no checked exceptions; this keeps the catch clauses legal.
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        // Tag 0 ends input; tag 10 is field 1; any other tag is copied into the
                        // unknown-field buffer by skipField, and a false return ends parsing.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ByteChunk bytes = input.readBytes();
                            if (!valuesMutable) {
                                this.values = new ByteSequenceArrayList();
                                valuesMutable = true;
                            }
                            this.values.addBytes(bytes);
                        } else if (!input.skipField(tag, output)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The half-built message rides on the exception so that parsePartialFrom
                        // can merge what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // IOExceptions are rewrapped so callers see one exception type carrying
                        // the partial message.
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // On failure the partial message is still finished: its list is frozen and the
                    // captured unknown bytes are saved.
                    if (valuesMutable) {
                        this.values = this.values.unmodifiableView();
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteSequence();
                    }
                    throw th;
                }
            }
            if (valuesMutable) {
                this.values = this.values.unmodifiableView();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteSequence();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unwrapped;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
