/*
 * Maps a schools row from JSON, with its embedded provinces and municipalities objects, to
 * SchoolDto and back through a hand-written serializer. deserialize reads the row as a JsonObject,
 * takes the text fields by their JSON keys, and hands the two nested objects to ProvinceData's
 * serializer. serialize builds the same keys in reverse. Both cast to JsonDecoder or JsonEncoder,
 * so they work only with the JSON format.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A row of the schools table with its province and municipality embedded, as GetAllSchools
 * selects it.
 */
data class SchoolDto(
    val id: String,
    val name: String,
    val phone: String,
    val address: String,
    val imagePath: String?,
    val lastUpdated: String?,
    val dateString: String,
    val createdBy: String?,
    val province: ProvinceData,
    val city: ProvinceData
) {
    companion object {
        /**
         * Code that asks SchoolDto for its serializer gets SchoolDtoSerializer.
         */
        fun serializer(): KSerializer<SchoolDto> = SchoolDtoSerializer

        /**
         * ProvinceData's serializer is cast once and reused for both the province and the
         * municipality.
         */
        @Suppress("UNCHECKED_CAST")
        private val provinceSerializer = ProvinceData.Serializer.INSTANCE as KSerializer<ProvinceData>
    }

    /** Written by hand in place of the serialization plugin's generated serializer. */
    object SchoolDtoSerializer : KSerializer<SchoolDto> {
        /**
         * The descriptor lists the JSON keys, not the Kotlin property names: phone is phone_number
         * and dateString is active_until, for example.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dramelio.superchofe.data.model.SchoolDto") {
            element<String>("id")
            element<String>("name")
            element<String>("phone_number")
            element<String>("address")
            element<String?>("image_path")
            element<String?>("last_updated")
            element<String>("active_until")
            element<String?>("created_by")
            element("provinces", provinceSerializer.descriptor)
            element("municipalities", provinceSerializer.descriptor)
        }

        override fun deserialize(decoder: Decoder): SchoolDto {
            // With a decoder for any format other than JSON, this cast throws ClassCastException.
            val json = (decoder as JsonDecoder).json
            val row = decoder.decodeJsonElement().jsonObject
            // contentOrNull gives null for a JSON null or an absent key. jsonPrimitive throws if
            // the value is an object or an array.
            fun text(key: String) = row[key]?.jsonPrimitive?.contentOrNull
            // id and name must be present, since the not-null assertion throws otherwise. phone,
            // address and active_until fall back to an empty string, and the three nullable fields
            // stay null. getValue throws NoSuchElementException if provinces or municipalities is
            // missing.
            return SchoolDto(
                id = text("id")!!,
                name = text("name")!!,
                phone = text("phone_number").orEmpty(),
                address = text("address").orEmpty(),
                imagePath = text("image_path"),
                lastUpdated = text("last_updated"),
                dateString = text("active_until").orEmpty(),
                createdBy = text("created_by"),
                province = json.decodeFromJsonElement(provinceSerializer, row.getValue("provinces")),
                city = json.decodeFromJsonElement(provinceSerializer, row.getValue("municipalities"))
            )
        }

        override fun serialize(encoder: Encoder, value: SchoolDto) {
            val json = (encoder as JsonEncoder).json
            encoder.encodeJsonElement(buildJsonObject {
                put("id", value.id)
                put("name", value.name)
                put("phone_number", value.phone)
                put("address", value.address)
                // put with a null String writes JSON null, so the optional fields are written as
                // null rather than left out.
                put("image_path", value.imagePath)
                put("last_updated", value.lastUpdated)
                put("active_until", value.dateString)
                put("created_by", value.createdBy)
                put("provinces", json.encodeToJsonElement(provinceSerializer, value.province))
                put("municipalities", json.encodeToJsonElement(provinceSerializer, value.city))
            })
        }
    }
}
