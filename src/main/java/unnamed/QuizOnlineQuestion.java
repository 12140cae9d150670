/*
 * Immutable quiz question record with three transport paths. kotlinx.serialization goes through
 * the nested generated serializer under snake_case keys. Android Parcel goes through writeToParcel
 * and the Creator, which must agree on field order. equals and hashCode cover all eight fields.
 * Answer options are kept as one JSON array string, and the companion converts between that string
 * and a List<String> with Gson. On decoding, the serializer records which fields arrived in a
 * bitmask, and the mask-taking constructor rejects input that lacks any of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import kotlin.collections.ArraysKt;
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
public final class QuizOnlineQuestion implements Parcelable {
   public final String questionId;
   private final String categoryId;
   public final String questionText;
   /**
    * Options as a JSON array string; use toOptionsList and fromOptionsList to convert.
    */
   public final String options;
   private final int correctAnswerIndex;
   /**
    * The only field the serializer treats as nullable; hashCode counts null as 0.
    */
   private final String imagePath;
   private final String createdAt;
   private final long lastUpdate;
   /**
    * Exposes serializer() and the Gson option conversions that the static methods below forward
    * to.
    */
   public static final QuizOnlineQuestion.QuizOnlineQuestionCompanion Companion = new QuizOnlineQuestion.QuizOnlineQuestionCompanion();
   /**
    * Used by Parcel to rebuild instances through QuizOnlineQuestionCreator.
    */
   public static final Parcelable.Creator<QuizOnlineQuestion> CREATOR = new QuizOnlineQuestion.QuizOnlineQuestionCreator();

   public final int getCorrectAnswerIndex() {
      return this.correctAnswerIndex;
   }

   public final String getImagePath() {
      return this.imagePath;
   }

   public static final String fromOptionsList(List<String> options) {
      return Companion.fromOptionsList(options);
   }

   public static final List<String> toOptionsList(String optionsJson) {
      return Companion.toOptionsList(optionsJson);
   }

   /**
    * Constructor called by the deserializer. Bit i of seen1 marks element index i as read, and 255
    * means all eight. Example: if created_at (index 6) is absent, seen1 is 255 - 64 = 191, and 191
    * & 255 != 255, so a missing-field exception is thrown, built from the descriptor.
    */
   public QuizOnlineQuestion(int seen1, String questionId, String categoryId, String text, String options, int correctAnswerIndex, String imagePath, String createdAt, long lastUpdate) {
      if (255 != (255 & seen1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 255, QuizOnlineQuestion.QuizOnlineQuestionSerializer.INSTANCE.getDescriptor());
      }

      this.questionId = questionId;
      this.categoryId = categoryId;
      this.questionText = text;
      this.options = options;
      this.correctAnswerIndex = correctAnswerIndex;
      this.imagePath = imagePath;
      this.createdAt = createdAt;
      this.lastUpdate = lastUpdate;
   }

   /**
    * Direct constructor, used by the Parcel creator and normal code; it performs no presence
    * checks.
    */
   public QuizOnlineQuestion(String questionId, String categoryId, String questionText, String options, int correctAnswerIndex, String imagePath, String createdAt, long lastUpdate) {
      this.questionId = questionId;
      this.categoryId = categoryId;
      this.questionText = questionText;
      this.options = options;
      this.correctAnswerIndex = correctAnswerIndex;
      this.imagePath = imagePath;
      this.createdAt = createdAt;
      this.lastUpdate = lastUpdate;
   }

   /**
    * Writes the elements at indexes 0 to 7, matching the addElement order in the serializer's
    * static block and the cases in deserialize; renumbering one side breaks the others.
    */
   public static final void write$Self(QuizOnlineQuestion self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.questionId);
      output.encodeStringElement(serialDesc, 1, self.categoryId);
      output.encodeStringElement(serialDesc, 2, self.questionText);
      output.encodeStringElement(serialDesc, 3, self.options);
      output.encodeIntElement(serialDesc, 4, self.correctAnswerIndex);
      // Goes through the nullable String serializer so a null imagePath can be encoded.
      output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.imagePath);
      output.encodeStringElement(serialDesc, 6, self.createdAt);
      output.encodeLongElement(serialDesc, 7, self.lastUpdate);
   }

   /**
    * 0 signals that the parcel holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, so questions with
    * null imagePath can still match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuizOnlineQuestion)) {
         return false;
      } else {
         QuizOnlineQuestion that = (QuizOnlineQuestion)other;
         if (!Intrinsics.areEqual(this.questionId, that.questionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questionText, that.questionText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
         } else if (this.correctAnswerIndex != that.correctAnswerIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else {
            return this.lastUpdate == that.lastUpdate;
         }
      }
   }

   public int hashCode() {
      // Standard 31-multiplier fold over the fields in declaration order. Every string except
      // imagePath is dereferenced directly, so those must be non-null.
      int result = this.questionId.hashCode();
      result = (result * 31 + this.categoryId.hashCode()) * 31 + this.questionText.hashCode();
      result = (result * 31 + this.options.hashCode()) * 31 + this.correctAnswerIndex;
      String image = this.imagePath;
      int imageHash = 0;
      if (image != null) {
         imageHash = image.hashCode();
      }

      result = (result * 31 + imageHash) * 31 + this.createdAt.hashCode();
      // Long.hashCode folds the two 32-bit halves of lastUpdate into one int.
      return result * 31 + Long.hashCode(this.lastUpdate);
   }

   public String toString() {
      String id = this.questionId;
      String category = this.categoryId;
      String text = this.questionText;
      String optionsText = this.options;
      int answerIndex = this.correctAnswerIndex;
      String image = this.imagePath;
      String created = this.createdAt;
      long updated = this.lastUpdate;
      return "QuizOnlineQuestion(id=" + id + ", categoryId=" + category + ", text=" + text + ", options=" + optionsText + ", correctAnswerIndex=" + answerIndex + ", imagePath=" + image + ", createdAt=" + created + ", lastUpdate=" + updated + ")";
   }

   /**
    * The write order here (four strings, int, two strings... in the exact sequence shown) must
    * match the read order in createFromParcel; changing one side alone shifts every later field.
    */
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.questionId);
      dest.writeString(this.categoryId);
      dest.writeString(this.questionText);
      dest.writeString(this.options);
      dest.writeInt(this.correctAnswerIndex);
      // writeString accepts null and readString returns it, so a null imagePath survives the round
      // trip.
      dest.writeString(this.imagePath);
      dest.writeString(this.createdAt);
      dest.writeLong(this.lastUpdate);
   }

   public static final class QuizOnlineQuestionCreator implements Parcelable.Creator {
      public QuizOnlineQuestion createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the reads happen in the same field order
         // that writeToParcel used.
         return new QuizOnlineQuestion(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong());
      }

      public QuizOnlineQuestion[] newArray(int size) {
         return new QuizOnlineQuestion[size];
      }
   }

   public static final class QuizOnlineQuestionSerializer implements GeneratedSerializer {
      public static final QuizOnlineQuestion.QuizOnlineQuestionSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      /**
       * One serializer per element in index order; only index 5 is wrapped as nullable.
       */
      public final KSerializer<?>[] childSerializers() {
         StringSerializer serializer = StringSerializer.INSTANCE;
         return new KSerializer[]{serializer, serializer, serializer, serializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializer), serializer, LongSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads either in one fixed pass or through an index-driven loop, then hands the presence
       * mask to the checking constructor.
       */
      public QuizOnlineQuestion deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String id = null;
         String categoryId = null;
         String text = null;
         String options = null;
         String imagePath = null;
         int correctAnswerIndex = 0;
         int seen = 0;
         String createdAt = null;
         long lastUpdate = 0L;
         int mask;
         // Sequential mode means the format promises every element in index order, so all eight
         // are read and marked as seen.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            categoryId = input.decodeStringElement(desc, 1);
            text = input.decodeStringElement(desc, 2);
            options = input.decodeStringElement(desc, 3);
            correctAnswerIndex = input.decodeIntElement(desc, 4);
            imagePath = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            createdAt = input.decodeStringElement(desc, 6);
            lastUpdate = input.decodeLongElement(desc, 7);
            seen = 255;
         } else {
            boolean reading = true;
            mask = 0;

            // decodeElementIndex returns the next present index, or -1 when the structure ends.
            // Each case sets bit 1 << index. Example: input that carries only id and text ends
            // with mask 1 | 4 = 5, which the constructor rejects.
            while(reading) {
               int index = input.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     id = input.decodeStringElement(desc, 0);
                     mask |= 1;
                     break;
                  case 1:
                     categoryId = input.decodeStringElement(desc, 1);
                     mask |= 2;
                     break;
                  case 2:
                     text = input.decodeStringElement(desc, 2);
                     mask |= 4;
                     break;
                  case 3:
                     options = input.decodeStringElement(desc, 3);
                     mask |= 8;
                     break;
                  case 4:
                     correctAnswerIndex = input.decodeIntElement(desc, 4);
                     mask |= 16;
                     break;
                  case 5:
                     // Passes the current value as the previous one, which matters only if the key
                     // appears twice.
                     imagePath = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, imagePath);
                     mask |= 32;
                     break;
                  case 6:
                     createdAt = input.decodeStringElement(desc, 6);
                     mask |= 64;
                     break;
                  case 7:
                     lastUpdate = input.decodeLongElement(desc, 7);
                     mask |= 128;
                     break;
                  default:
                     // Indexes above 7 come from no element declared in the descriptor.
                     throw new UnknownFieldException(index);
               }
            }

            seen = mask;
         }

         // The structure is closed before construction, so a missing-field error is raised only
         // after the whole input has been consumed.
         input.endStructure(desc);
         return new QuizOnlineQuestion(seen, id, categoryId, text, options, correctAnswerIndex, imagePath, createdAt, lastUpdate);
      }

      /**
       * Brackets write$Self between beginStructure and endStructure on the same descriptor.
       */
      public void serialize(Encoder encoder, Object value) {
         QuizOnlineQuestion question = (QuizOnlineQuestion)value;
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         QuizOnlineQuestion.write$Self(question, output, desc);
         output.endStructure(desc);
      }

      static {
         // Builds the descriptor once per class load. The addElement order fixes indexes 0 to 7,
         // and the strings are the serial keys. The false flag marks every element as required,
         // which matches the all-bits-set check in the constructor.
         QuizOnlineQuestion.QuizOnlineQuestionSerializer serializer = new QuizOnlineQuestion.QuizOnlineQuestionSerializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("dramelio.superchofe.domain.model.QuizOnlineQuestion", serializer, 8);
         elements.addElement("id", false);
         elements.addElement("category_id", false);
         elements.addElement("text", false);
         elements.addElement("options", false);
         elements.addElement("correct_answer_index", false);
         elements.addElement("image_path", false);
         elements.addElement("created_at", false);
         elements.addElement("last_update", false);
         descriptor = elements;
      }
   }

   public static final class QuizOnlineQuestionCompanion {
      public final KSerializer<QuizOnlineQuestion> serializer() {
         return QuizOnlineQuestion.QuizOnlineQuestionSerializer.INSTANCE;
      }

      /**
       * Gson serializes the list as a JSON array; for example, ["a", "b"] becomes the string
       * ["a","b"].
       */
      public final String fromOptionsList(List<String> options) {
         return (new Gson()).toJson(options);
      }

      public final List<String> toOptionsList(String optionsJson) {
         // Parses into String[] and wraps it as a fixed-size List backed by that array, so callers
         // cannot add or remove entries.
         String[] parsed = (new Gson()).fromJson(optionsJson, String[].class);
         return ArraysKt.asList(parsed);
      }
   }
}
