/*
 * Converts a ranking entry to and from kotlinx.serialization formats with a serializer written out
 * in full, which the companion's serializer() returns. Element names follow the table columns
 * while the properties are userId and wisdomPoints, so the serializer maps between the two.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * One row of the wisdom ranking, read from the user_stats columns id, nickname, wisdom and
 * image_path.
 */
data class StatisticsItem(
    @JvmField val userId: String,
    @JvmField val nickname: String,
    @JvmField val wisdomPoints: Int,
    val imagePath: String?
) {
    companion object {
        fun serializer(): KSerializer<StatisticsItem> = StatisticsItemSerializer
    }

    /** Written by hand in place of the serialization plugin's generated serializer. */
    object StatisticsItemSerializer : KSerializer<StatisticsItem> {
        /**
         * Element order fixes the indexes 0 to 3 that deserialize and serialize use; only
         * image_path is nullable.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dramelio.superchofe.domain.model.StatisticsItem") {
                element<String>("id")
                element<String>("nickname")
                element<Int>("wisdom")
                element<String?>("image_path")
            }

        /**
         * Reads elements in whatever order the decoder reports them; if one is reported twice, the
         * later value wins. For example {"id":"u1","nickname":"n1","wisdom":12} gives
         * StatisticsItem("u1", "n1", 12, null), since a missing image_path stays null.
         */
        override fun deserialize(decoder: Decoder): StatisticsItem = decoder.decodeStructure(descriptor) {
            var id: String? = null
            var nickname: String? = null
            var wisdom: Int? = null
            var imagePath: String? = null
            while (true) {
                // An index outside 0 to 3 throws SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> nickname = decodeStringElement(descriptor, 1)
                    2 -> wisdom = decodeIntElement(descriptor, 2)
                    3 -> imagePath = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // A missing id, nickname or wisdom throws SerializationException naming the field, so
            // a partial row never becomes an item.
            StatisticsItem(
                id ?: throw SerializationException("Field 'id' is required"),
                nickname ?: throw SerializationException("Field 'nickname' is required"),
                wisdom ?: throw SerializationException("Field 'wisdom' is required"),
                imagePath
            )
        }

        /**
         * Writes all four elements in descriptor order, passing a null imagePath to the encoder as
         * null instead of skipping it.
         */
        override fun serialize(encoder: Encoder, value: StatisticsItem) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.userId)
            encodeStringElement(descriptor, 1, value.nickname)
            encodeIntElement(descriptor, 2, value.wisdomPoints)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.imagePath)
        }
    }
}
