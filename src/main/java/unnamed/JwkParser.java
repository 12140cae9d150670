/*
 * Reads JSON Web Key members with kotlinx.serialization. parseJwk turns the raw bytes into text
 * with g34.q, decodes a JsonObject from it and accepts the object only when its "kty" member
 * passes kq1.a against the expected type. getString then pulls single members as text, and
 * getBytes decodes a member's text through the shared codec built in the static block.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JwkParser {
    public static final ii codec;

    static {
        ii.f.getClass();
        codec = ii.h.e(ii.b.ABSENT_OPTIONAL);
    }

    public static String getString(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        // A missing key and a JSON null both give null, while a member that is an object or an
        // array makes getJsonPrimitive throw IllegalArgumentException.
        String contentOrNull = null;
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(jsonElement);
            if (jsonPrimitive != null) {
                contentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
            }
        }
        return contentOrNull;
    }

    public static byte[] getBytes(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(jsonElement);
            if (jsonPrimitive != null) {
                String contentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
                if (contentOrNull != null) {
                    // Only a present, non-null member reaches the codec; every other case returns
                    // null.
                    return ii.b(codec, contentOrNull);
                }
            }
        }
        return null;
    }

    public static JsonObject parseJwk(String kty, byte[] jwk) {
        JsonObject jsonObject = (JsonObject) Json.Default.decodeFromString(JsonObject.Companion.serializer(), g34.q(jwk));
        // A missing "kty" gives null from getString before the comparison with kty.
        if (kq1.a(getString(jsonObject, "kty"), kty)) {
            return jsonObject;
        }
        // On a mismatch lf.b gets a message such as 'kty' should be 'EC' for kty "EC", and the
        // method then returns null.
        lf.b("'kty' should be '" + kty + '\'');
        return null;
    }
}
