/*
 * Reads and writes a server test row as a two-element structure, the id at index 0 and the title
 * at index 1. The companion's serializer() hands out the single serializer object. Decoding
 * gathers each element as the decoder reports it and builds the TestDto only once both have been
 * seen. Encoding writes the two elements in index order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A row of the server's tests table: the id and title that the exam sync compares and saves.
 */
data class TestDto(
    val id: Int,
    val title: String
) {
    companion object {
        fun serializer(): KSerializer<TestDto> = TestDtoSerializer
    }

    /** Written by hand in place of the serialization plugin's generated serializer. */
    object TestDtoSerializer : KSerializer<TestDto> {
        /**
         * The order of these two elements fixes the indices used below, 0 for id and 1 for title,
         * so swapping them would mismatch every read and write.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dramelio.superchofe.data.model.TestDto") {
            element<Int>("id")
            element<String>("title")
        }

        override fun deserialize(decoder: Decoder): TestDto = decoder.decodeStructure(descriptor) {
            // Both start as null so that a missing element can be told apart from any real value,
            // an id of 0 included.
            var id: Int? = null
            var title: String? = null
            // Elements may arrive in any order the decoder reports them. A repeated element
            // overwrites the earlier value, and the loop ends only on DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeIntElement(descriptor, 0)
                    1 -> title = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // A structure lacking either element throws instead of building a partial row; for
            // example, {"id": 3} fails on the title.
            TestDto(
                id ?: throw SerializationException("Field 'id' is required"),
                title ?: throw SerializationException("Field 'title' is required")
            )
        }

        override fun serialize(encoder: Encoder, value: TestDto) = encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
        }
    }
}
