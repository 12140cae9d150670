/*
 * A kotlinx.serialization model with two required strings, id and name, and its own
 * GeneratedSerializer. The static serializer builds a single descriptor in which both elements are
 * required. It decodes either sequentially or by element index and records which fields arrived in
 * a bit mask. The constructor checks that mask and reports missing fields through the plugin
 * exception helper. Serialization always writes both fields in descriptor order. equals, hashCode
 * and toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProvinceData {
    /**
     * The companion hands out the single serializer instance for this class.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    public static final class Companion {
        public final KSerializer<ProvinceData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * INSTANCE is assigned before the descriptor is built because the descriptor constructor
         * receives the serializer itself.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 2 must match the two addElement calls below, and false marks
            // each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dramelio.superchofe.data.model.ProvinceData", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One child serializer per element, in index order: 0 is id and 1 is name.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String id;
            String name;
            int seen;
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // When the decoder reports sequential mode, both elements are read by position and the
            // mask is set straight to 3.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                name = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                id = null;
                String decodedName = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // -1 ends the structure. Index 0 sets bit 1, index 1 sets bit 2, and any other
                    // index throws UnknownFieldException. Input holding only id leaves seen at 1.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedName = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                }
                name = decodedName;
            }
            // The structure is closed only after all element reads and before the object is built.
            composite.endStructure(desc);
            // The constructor validates seen, so missing fields fail there rather than here.
            return new ProvinceData(id, seen, name);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ProvinceData data = (ProvinceData) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Both fields are written every time, in index order, so the output never omits either
            // one.
            composite.encodeStringElement(desc, 0, data.id);
            composite.encodeStringElement(desc, 1, data.name);
            composite.endStructure(desc);
        }
    }

    public ProvinceData(String id, int seen, String name) {
        // Both bits are required. With seen 1 (id only), 1 & 3 gives 1, not 3, so the helper
        // reports name as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvinceData)) {
            return false;
        }
        ProvinceData provinceData = (ProvinceData) other;
        return Intrinsics.areEqual(this.id, provinceData.id) && Intrinsics.areEqual(this.name, provinceData.name);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * id.hashCode() + name.hashCode(). Both fields are dereferenced here, whereas
        // equals accepts nulls through areEqual.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProvinceData(id=" + this.id + ", name=" + this.name + ")";
    }
}
