/*
 * Protobuf-lite style extendable message holding repeated sections, questions and answers (fields
 * 3, 4 and 5) plus optional settings and style sub-messages (fields 30 and 32). The parsing
 * constructor reads tagged fields from a CodedInput and keeps unrecognized ones as raw bytes. The
 * Builder accumulates lists and sub-messages, and buildPartial hands them to a new message. In the
 * message, bits 0 and 1 of bitField0 mark settings and style as present. In the builder, bits 3
 * and 4 mark them, while bits 0 to 2 mark lists the builder owns and may mutate. Size and
 * initialization results are memoized on the message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionedDocument extends GeneratedLiteMessage.ExtendableMessage<SectionedDocument> {

    public static final AbstractLiteParser PARSER = new AbstractLiteParser() {
        @Override
        public final Object parsePartial(CodedInput input, ExtensionRegistry extensionRegistry)
                throws InvalidMessageException {
            // Parse errors surface as InvalidMessageException with the partly read message
            // attached.
            return new SectionedDocument(input, extensionRegistry);
        }
    };

    // Field 3
    public List<SectionMessage> sections;

    // Field 4
    public List<QuestionMessage> questions;

    // Field 5
    public List<AnswerMessage> answers;

    // Field 30
    public SettingsMessage settings;

    // Field 32
    public StyleMessage style;

    /**
     * Leaves the five field values null; the static block below fills them for the default
     * instance.
     */
    public SectionedDocument() {
        unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Copies only the builder's unknown bytes here; buildPartial assigns the field values
     * afterwards.
     */
    public SectionedDocument(SectionedDocument.Builder builder) {
        super(builder);
        unknownFields = builder.unknownFields;
    }

    /**
     * Shared empty message: empty lists, default sub-messages and no presence bits. mergeOther
     * treats it as contributing nothing.
     */
    public static final SectionedDocument m_DEFAULT_INSTANCE;

    static {
        m_DEFAULT_INSTANCE = new SectionedDocument();
        m_DEFAULT_INSTANCE.sections = Collections.EMPTY_LIST;
        m_DEFAULT_INSTANCE.questions = Collections.EMPTY_LIST;
        m_DEFAULT_INSTANCE.answers = Collections.EMPTY_LIST;
        m_DEFAULT_INSTANCE.settings =  SettingsMessage.DEFAULT_INSTANCE;
        m_DEFAULT_INSTANCE.style = StyleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteMessage defaultInstance() {
        return m_DEFAULT_INSTANCE;
    }

    /**
     * Raw bytes of fields this class does not recognize, kept so that writeTo can emit them again.
     */
    public final ByteSequence unknownFields;

    /**
     * Bit 0 marks settings as present and bit 1 marks style; serializedSize, writeTo and
     * isInitialized read these bits.
     */
    public int bitField0;

    // Parses a document from the input; unknown fields are kept.
    public SectionedDocument(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        sections = Collections.EMPTY_LIST;
        questions = Collections.EMPTY_LIST;
        answers = Collections.EMPTY_LIST;
        settings = SettingsMessage.DEFAULT_INSTANCE;
        style = StyleMessage.DEFAULT_INSTANCE;

        // Marks which lists this parse replaced with a fresh ArrayList, so the finally block
        // freezes only those. Lists never seen stay the shared empty list.
        int mutable_bitField0_ = 0;
        // Unknown fields are copied into this buffer through output and become unknownFields once
        // parsing ends.
        ByteSequence.Output unknownFields =
                new ByteSequence.Output();
        CodedOutput output = CodedOutput.newInstance(unknownFields, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number times 8 plus the wire type, here 2 for
                    // length-delimited. So 26 = 3*8+2 for sections, and likewise 34, 42, 242 =
                    // 30*8+2 and 258 = 32*8+2.
                    case 26: {
                        // Only the first occurrence of the field allocates the list; later ones
                        // append to it.
                        if ((mutable_bitField0_ & 1) != 1) {
                            sections = new ArrayList<SectionMessage>();
                            mutable_bitField0_ |= 1;
                        }
                        sections.add(input.readMessage(SectionMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & (1 << 1)) != (1 << 1)) {
                            questions = new ArrayList<QuestionMessage>();
                            mutable_bitField0_ |= (1 << 1);
                        }
                        questions.add(input.readMessage(QuestionMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 42: {
                        if ((mutable_bitField0_ & (1 << 2)) != (1 << 2)) {
                            answers = new ArrayList<AnswerMessage>();
                            mutable_bitField0_ |= (1 << 2);
                        }
                        answers.add(input.readMessage(AnswerMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 242: {
                        SettingsMessage.Builder subBuilder = null;
                        // If settings already appeared earlier in the stream, the new occurrence
                        // is merged onto the earlier one instead of replacing it.
                        if ((bitField0 & 1) == 1) {
                            subBuilder = SettingsMessage.newBuilder(settings);
                        }
                        settings = input.readMessage(SettingsMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings);
                            settings = subBuilder.buildPartial();
                        }
                        bitField0 |= 1;
                        break;
                    }
                    case 258: {
                        StyleMessage.Builder subBuilder = null;
                        // Style follows the same rule: repeated occurrences are merged field by
                        // field.
                        if ((bitField0 & (1 << 1)) == (1 << 1)) {
                            subBuilder = new StyleMessage.Builder();
                            subBuilder.mergeFrom(style);
                        }
                        style = input.readMessage(StyleMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(style);
                            style = subBuilder.buildPartial();
                        }
                        bitField0 |= (1 << 1);
                        break;
                    }
                    default: {
                        // Unrecognized tags are copied into output. When parseUnknownField returns
                        // false, parsing stops at this point.
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidMessageException e) {
            // Attaches the partly built message so a caller such as Builder.parseMessage can still
            // merge what was read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O failure becomes an InvalidMessageException carrying the same message
            // text and the partial message.
            InvalidMessageException e2 =
                    new InvalidMessageException(e.getMessage());
            e2.unfinishedMessage = this;
            throw e2;
        } finally {
            // These steps run on success and on failure alike, so even a partial message has
            // read-only lists and its unknown bytes captured.
            if ((mutable_bitField0_ & 1) == 1) {
                sections = Collections.unmodifiableList(sections);
            }
            if ((mutable_bitField0_ & (1 << 1)) == (1 << 1)) {
                questions = Collections.unmodifiableList(questions);
            }
            if ((mutable_bitField0_ & (1 << 2)) == (1 << 2)) {
                answers = Collections.unmodifiableList(answers);
            }

            // A failed flush is ignored, and unknownFields is still taken from whatever the buffer
            // holds.
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.toByteSequence();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * -1 means not yet computed; the first call to serializedSize stores the result.
     */
    public int memoizedSize = -1;

    @Override
    public final int serializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every list element is counted with its field number, even an element equal to a default.
        for (int i = 0; i < sections.size(); i++) {
            size += CodedOutput.computeMessageSize(3, sections.get(i));
        }
        for (int i = 0; i < questions.size(); i++) {
            size += CodedOutput.computeMessageSize(4, questions.get(i));
        }
        for (int i = 0; i < answers.size(); i++) {
            size += CodedOutput.computeMessageSize(5, answers.get(i));
        }
        // Settings and style count only when their presence bits are set, matching what writeTo
        // emits.
        if ((bitField0 & 1) == 1) {
            size += CodedOutput.computeMessageSize(30, settings);
        }
        if ((bitField0 & (1 << 1)) == (1 << 1)) {
            size += CodedOutput.computeMessageSize(32, style);
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    /**
     * Whether this message is initialized.
     * Memo for performance.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Get whether this message is initialized.
     *
     * @return whether this message is initialized
     */
    @Override
    public final boolean isInitialized() {
        // A cached 1 or 0 short-circuits; only the first call walks the nested messages.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == (byte) 1) return true;
        if (isInitialized == (byte) 0) return false;

        // Each element of all three lists must itself be initialized; the first failure is cached
        // as 0.
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < answers.size(); i++) {
            if (!answers.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Settings is checked only when present.
        if ((bitField0 & 1) == 1) {
            if (!settings.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Reached only when every check passed.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final LiteMessage.Builder newBuilder() {
        // Returns an empty builder; toBuilder is the one seeded with this message's contents.
        return new Builder();
    }

    public static final class Builder extends GeneratedLiteMessage.ExtendableBuilder {

        public Builder() {
            // Starts from the shared empty lists and default sub-messages with bitField0 at 0, so
            // the builder owns no list and marks nothing as present.
            sections = Collections.EMPTY_LIST;
            questions = Collections.EMPTY_LIST;
            answers = Collections.EMPTY_LIST;
            settings = SettingsMessage.DEFAULT_INSTANCE;
            style = StyleMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final GeneratedLiteMessage.Builder mergeFromMessage(GeneratedLiteMessage other) {
            mergeOther((SectionedDocument) other);
            return this;
        }

        @Override
        public final GeneratedLiteMessage.Builder copy() {
            // Snapshots the current state with buildPartial and merges it into a fresh builder.
            // buildPartial has just given up list ownership, so both builders copy a list before
            // appending to it.
            Builder builder = new Builder();
            builder.mergeOther(buildPartial());
            return builder;
        }

        @Override
        public final LiteMessage.Builder mergeFrom(CodedInput input, ExtensionRegistry exRegistry) {
            // Parsed data is merged onto the current state, not substituted for it.
            parseMessage(input, exRegistry);
            return this;
        }

        @Override
        public final AbstractLiteMessage.Builder mergeFromInput(CodedInput input, ExtensionRegistry exRegistry) {
            parseMessage(input, exRegistry);
            return this;
        }

        /**
         * Bits 0 to 2 mark sections, questions and answers as owned mutable lists; bits 3 and 4
         * mark settings and style as set.
         */
        public int bitField0;

        public List<SectionMessage> sections;

        public List<QuestionMessage> questions;

        public List<AnswerMessage> answers;

        public SettingsMessage settings;

        public StyleMessage style;

        @Override
        public final LiteMessage build() {
            // Throws MessageNotInitializedException when any nested check in isInitialized fails.
            SectionedDocument result = buildPartial();
            if (!result.isInitialized()) {
                throw new MessageNotInitializedException();
            }
            return result;
        }

        public final SectionedDocument buildPartial() {
            SectionedDocument result = new SectionedDocument(this);
            // The snapshot is taken before the list bits are cleared; only its bits 3 and 4 are
            // read below.
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            // An owned list is wrapped read-only and ownership is dropped, so later builder
            // changes copy the list instead of altering the built message.
            if ((bitField0 & 1) == 1) {
                sections = Collections.unmodifiableList(sections);
                bitField0 = (bitField0 & ~1);
            }
            result.sections = sections;
            if ((bitField0 & (1 << 1)) == (1 << 1)) {
                questions = Collections.unmodifiableList(questions);
                bitField0 = (bitField0 & ~(1 << 1));
            }
            result.questions = questions;
            if ((bitField0 & (1 << 2)) == (1 << 2)) {
                answers = Collections.unmodifiableList(answers);
                bitField0 = (bitField0 & ~(1 << 2));
            }
            result.answers = answers;
            // Builder bits 3 and 4 become message bits 0 and 1. For example, builder bits 25 (bits
            // 0, 3 and 4) freeze sections and give the message bitField0 3.
            if ((from_bitField0_ & (1 << 3)) == (1 << 3)) {
                to_bitField0_ |= 1;
            }
            // Settings and style are always copied, but without the presence bit they are neither
            // serialized nor validated.
            result.settings = settings;
            if ((from_bitField0_ & (1 << 4)) == (1 << 4)) {
                to_bitField0_ |= (1 << 1);
            }
            result.style = style;
            result.bitField0 = to_bitField0_;
            return result;
        }

        @Override
        public final Object clone() {
            // Same as copy: the new builder holds the merged snapshot, and the lists are shared
            // until one of them is changed.
            Builder builder = new Builder();
            builder.mergeOther(buildPartial());
            return builder;
        }

        public final void mergeOther(SectionedDocument other) {
            // The default instance adds nothing, so merging it is skipped entirely.
            if (other == m_DEFAULT_INSTANCE) return;
            if (!other.sections.isEmpty()) {
                // An empty builder list adopts the other message's list by reference with
                // ownership cleared, so it is copied before any later append.
                if (sections.isEmpty()) {
                    sections = other.sections;
                    bitField0 = (bitField0 & ~1);
                } else {
                    // Copy-on-write: a list the builder does not own is copied first. For example,
                    // a builder holding the shared list [a] that merges [b] copies [a], marks it
                    // owned, and ends with [a, b].
                    if ((bitField0 & 1) != 1) {
                        sections = new ArrayList<SectionMessage>(sections);
                        bitField0 |= 1;
                    }
                    sections.addAll(other.sections);
                }
            }
            if (!other.questions.isEmpty()) {
                if (questions.isEmpty()) {
                    questions = other.questions;
                    bitField0 = (bitField0 & ~(1 << 1));
                } else {
                    if ((bitField0 & (1 << 1)) != (1 << 1)) {
                        questions = new ArrayList<QuestionMessage>(questions);
                        bitField0 |= (1 << 1);
                    }
                    questions.addAll(other.questions);
                }
            }
            if (!other.answers.isEmpty()) {
                if (answers.isEmpty()) {
                    answers = other.answers;
                    bitField0 = (bitField0 & ~(1 << 2));
                } else {
                    if ((bitField0 & (1 << 2)) != (1 << 2)) {
                        answers = new ArrayList<AnswerMessage>(answers);
                        bitField0 |= (1 << 2);
                    }
                    answers.addAll(other.answers);
                }
            }
            if ((other.bitField0 & 1) == 1) {
                // When the builder already holds non-default settings, the two are merged field by
                // field; otherwise the other message's settings are taken as is.
                if ((bitField0 & (1 << 3)) == (1 << 3)
                        && settings != SettingsMessage.DEFAULT_INSTANCE) {
                    SettingsMessage.Builder subBuilder =
                            SettingsMessage.newBuilder(settings);
                    subBuilder.mergeFrom(other.settings);
                    settings = subBuilder.buildPartial();
                } else {
                    settings = other.settings;
                }
                bitField0 |= (1 << 3);
            }
            if ((other.bitField0 & (1 << 1)) == (1 << 1)) {
                // Style uses the same rule as settings, including the exemption for the default
                // instance.
                if ((bitField0 & (1 << 4)) == (1 << 4)
                        && style != StyleMessage.DEFAULT_INSTANCE) {
                    StyleMessage.Builder subBuilder = new StyleMessage.Builder();
                    subBuilder.mergeFrom(style);
                    subBuilder.mergeFrom(other.style);
                    style = subBuilder.buildPartial();
                } else {
                    style = other.style;
                }
                bitField0 |= (1 << 4);
            }
            // Extensions are merged, and the other message's unknown bytes are appended after the
            // builder's own.
            mergeExtensionFields(other);
            this.unknownFields = unknownFields.concat(other.unknownFields);
        }

        public final void parseMessage(CodedInput input, ExtensionRegistry exRegistry) {
            try {
                SectionedDocument parsedMessage = null;
                try {
                    parsedMessage = new SectionedDocument(input, exRegistry);
                } catch (InvalidMessageException e) {
                    // On a parse failure, the partial message taken from the exception is still
                    // merged in the finally block before the error propagates. The builder
                    // therefore keeps every field read before the failure.
                    parsedMessage = (SectionedDocument) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeOther(parsedMessage);
                    }
                }
            } catch (Throwable thrown) {
                // Rethrows unchanged, including InvalidMessageException, though mergeFrom declares
                // no checked exceptions.
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // The returned size is discarded; the call only fills memoizedSize before writing.
        serializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter();
        for (int i = 0; i < sections.size(); i++) {
            output.writeMessage(3, (sections.get(i)));
        }
        for (int i = 0; i < questions.size(); i++) {
            output.writeMessage(4, (questions.get(i)));
        }
        for (int i = 0; i < answers.size(); i++) {
            output.writeMessage(5, (answers.get(i)));
        }
        if ((bitField0 & 1) == 1) {
            output.writeMessage(30, settings);
        }
        if ((bitField0 & (1 << 1)) == (1 << 1)) {
            output.writeMessage(32, style);
        }
        // Extensions are written after the regular fields and before the preserved unknown bytes.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final LiteMessage.Builder toBuilder() {
        // The new builder starts with this message's lists by reference, unowned, so they are
        // copied before the builder mutates them.
        Builder builder = new Builder();
        builder.mergeOther(this);
        return builder;
    }
}
