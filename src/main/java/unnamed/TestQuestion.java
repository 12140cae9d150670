/*
 * Immutable quiz-question record carried in three formats: kotlinx.serialization through
 * TestQuestionSerializer, Android Parcel through writeToParcel and TestQuestionCreator, and Gson
 * for the options list, which is held as a JSON array string. Serialized keys are snake_case.
 * points is the only optional key and falls back to 20, while the synthetic constructor rejects
 * input missing any other key. The encode and decode sides of both formats must share one fixed
 * field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TestQuestion implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * The static field the platform reads to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TestQuestion> CREATOR = new TestQuestionCreator();

    public final int id;

    private final int testId;

    public final String text;

    /**
     * JSON array text as produced by fromOptionsList; toOptionsList turns it back into a list.
     */
    public final String options;

    private final int correctAnswerIndex;

    /**
     * Falls back to 20 only when deserialized without a points key; the plain constructor stores
     * it as given.
     */
    private final int points;

    /**
     * May be null; it is encoded as a nullable element, but its key is still required.
     */
    private final String imagePath;

    private final long updatedAt;

    public static final class TestQuestionSerializer implements GeneratedSerializer {
        public static final TestQuestionSerializer INSTANCE;

        /**
         * Element indices 0 to 7 here are the indices used by childSerializers, deserialize and
         * writeSelf, and the bit positions in the seen mask.
         */
        private static final SerialDescriptor descriptor;

        static {
            TestQuestionSerializer serializer = new TestQuestionSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dramelio.superchofe.domain.model.TestQuestion", serializer, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("test_id", false);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("options", false);
            serialDescriptor.addElement("correct_answer_index", false);
            // The true flag marks points as optional.
            serialDescriptor.addElement("points", true);
            serialDescriptor.addElement("image_path", false);
            serialDescriptor.addElement("updated_at", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices; image_path alone is wrapped as nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, nullableString, LongSerializer.INSTANCE};
        }

        @Override
        public final TestQuestion deserialize(Decoder decoder) {
            int seen;
            int id;
            int testId;
            String text;
            String options;
            int correctAnswerIndex;
            int points;
            String imagePath;
            long updatedAt;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode every element arrives in index order, so all eight bits are
            // marked at once: 255.
            if (composite.decodeSequentially()) {
                id = composite.decodeIntElement(serialDescriptor, 0);
                testId = composite.decodeIntElement(serialDescriptor, 1);
                text = composite.decodeStringElement(serialDescriptor, 2);
                options = composite.decodeStringElement(serialDescriptor, 3);
                correctAnswerIndex = composite.decodeIntElement(serialDescriptor, 4);
                points = composite.decodeIntElement(serialDescriptor, 5);
                imagePath = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                updatedAt = composite.decodeLongElement(serialDescriptor, 7);
                seen = 255;
            } else {
                // Otherwise keys come in any order; each decoded index i sets bit 1 << i, a
                // repeated key overwrites the earlier value, and an index outside 0 to 7 throws
                // UnknownFieldException.
                seen = 0;
                id = 0;
                testId = 0;
                text = null;
                options = null;
                correctAnswerIndex = 0;
                points = 0;
                imagePath = null;
                updatedAt = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            testId = composite.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            text = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            options = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            correctAnswerIndex = composite.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            points = composite.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            imagePath = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, imagePath);
                            seen |= 64;
                            break;
                        case 7:
                            updatedAt = composite.decodeLongElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the input is fully consumed.
            composite.endStructure(serialDescriptor);
            // Required keys are checked by the synthetic constructor, not here.
            return new TestQuestion(seen, id, testId, text, options, correctAnswerIndex, points, imagePath, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TestQuestion testQuestion = (TestQuestion) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            TestQuestion.writeSelf(testQuestion, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class TestQuestionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: two ints, two strings, two ints, a
            // string, a long; changing either side alone scrambles the fields.
            return new TestQuestion(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TestQuestion[size];
        }
    }

    public static final class Companion {
        public final String fromOptionsList(List<String> list) {
            // Serializes the list as a JSON array of strings; a list of A and B becomes ["A","B"].
            return new Gson().toJson(list);
        }

        public final KSerializer<TestQuestion> serializer() {
            return TestQuestionSerializer.INSTANCE;
        }

        public final List<String> toOptionsList(String json) {
            // Parses a JSON string array; Arrays.asList returns a fixed-size list backed by that
            // array, so add and remove throw UnsupportedOperationException.
            Object parsed = new Gson().fromJson(json, String[].class);
            return (List) Arrays.asList((Object[]) parsed);
        }
    }

    /**
     * Applies no default: points is stored as passed.
     */
    public TestQuestion(int id, int testId, String text, String options, int correctAnswerIndex, int points, String imagePath, long updatedAt) {
        this.id = id;
        this.testId = testId;
        this.text = text;
        this.options = options;
        this.correctAnswerIndex = correctAnswerIndex;
        this.points = points;
        this.imagePath = imagePath;
        this.updatedAt = updatedAt;
    }

    /**
     * Writes elements by descriptor index; every key except points is always written.
     */
    public static final void writeSelf(TestQuestion self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeIntElement(serialDescriptor, 0, self.id);
        output.encodeIntElement(serialDescriptor, 1, self.testId);
        output.encodeStringElement(serialDescriptor, 2, self.text);
        output.encodeStringElement(serialDescriptor, 3, self.options);
        output.encodeIntElement(serialDescriptor, 4, self.correctAnswerIndex);
        // points is skipped when it equals 20 unless the format asks for defaults; the decoder
        // then restores 20, so the value survives a round trip. Points 15 is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || self.points != 20) {
            output.encodeIntElement(serialDescriptor, 5, self.points);
        }
        // A null image path is still written explicitly, so the key is present and the decoder
        // sets required bit 64.
        output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.imagePath);
        output.encodeLongElement(serialDescriptor, 7, self.updatedAt);
    }

    /**
     * Static forwarders that let callers skip Companion.
     */
    public static final String fromOptionsList(List<String> list) {
        return Companion.fromOptionsList(list);
    }

    public static final List<String> toOptionsList(String json) {
        return Companion.toOptionsList(json);
    }

    public final int getCorrectAnswerIndex() {
        return correctAnswerIndex;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final int getPoints() {
        return points;
    }

    public final int getTestId() {
        return testId;
    }

    /**
     * 0 declares that the parcel holds no file descriptors or other special objects.
     */
    public final int describeContents() {
        return 0;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, which matters for
     * imagePath.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestQuestion)) {
            return false;
        }
        TestQuestion testQuestion = (TestQuestion) obj;
        if (this.id != testQuestion.id) {
            return false;
        }
        if (this.testId != testQuestion.testId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, testQuestion.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, testQuestion.options)) {
            return false;
        }
        if (this.correctAnswerIndex != testQuestion.correctAnswerIndex) {
            return false;
        }
        if (this.points != testQuestion.points) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, testQuestion.imagePath)) {
            return false;
        }
        return this.updatedAt == testQuestion.updatedAt;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null imagePath contributes 0
        // and updatedAt is added last, so equal objects hash equally.
        int hash = ((((((Integer.hashCode(this.id) * 31 + this.testId) * 31 + this.text.hashCode()) * 31 + this.options.hashCode()) * 31 + this.correctAnswerIndex) * 31) + this.points) * 31;
        String path = this.imagePath;
        return Long.hashCode(this.updatedAt) + ((hash + (path == null ? 0 : path.hashCode())) * 31);
    }

    public final String toString() {
        int id = this.id;
        int testId = this.testId;
        String text = this.text;
        String options = this.options;
        int correctAnswerIndex = this.correctAnswerIndex;
        int points = this.points;
        String imagePath = this.imagePath;
        long updatedAt = this.updatedAt;
        // Output looks like TestQuestion(id=1, testId=2, text=Q, options=["A"],
        // correctAnswerIndex=0, points=20, imagePath=null, updatedAt=0).
        StringBuilder builder = new StringBuilder("TestQuestion(id=").append(id).append(", testId=").append(testId).append(", text=");
        builder.append(text).append(", options=").append(options).append(", correctAnswerIndex=");
        builder.append(correctAnswerIndex);
        builder.append(", points=");
        builder.append(points);
        builder.append(", imagePath=");
        builder.append(imagePath);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * This write order is the contract TestQuestionCreator reads back; flags is unused.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.testId);
        parcel.writeString(this.text);
        parcel.writeString(this.options);
        parcel.writeInt(this.correctAnswerIndex);
        parcel.writeInt(this.points);
        parcel.writeString(this.imagePath);
        parcel.writeLong(this.updatedAt);
    }

    /**
     * Called by deserialize; seen holds one bit per decoded element.
     */
    public TestQuestion(int seen, int id, int testId, String text, String options, int correctAnswerIndex, int points, String imagePath, long updatedAt) {
        // 223 is every bit except 32, so all keys but points are required. Example: a payload
        // missing only points gives 223 and passes; one missing text lacks bit 4 and throws a
        // missing-field exception.
        if (223 != (seen & 223)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 223, TestQuestionSerializer.descriptor);
        }
        this.id = id;
        this.testId = testId;
        this.text = text;
        this.options = options;
        this.correctAnswerIndex = correctAnswerIndex;
        // Bit 32 absent means no points key was read, so 20 applies even though the points
        // argument holds 0.
        if ((seen & 32) == 0) {
            this.points = 20;
        } else {
            this.points = points;
        }
        this.imagePath = imagePath;
        this.updatedAt = updatedAt;
    }
}
