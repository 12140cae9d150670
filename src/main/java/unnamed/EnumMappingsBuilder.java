/*
 * Builds lookup tables between primitive kinds and built-in types. For each PrimitiveKind it
 * resolves the classes named by typeName and arrayTypeName to their default types. It records kind
 * to array type, element type to array type, and array type back to element type, and returns all
 * three tables in a Mappings. A null name or a null resolved type calls reportNullResult and ends
 * the build with an exception, so no partial Mappings is returned.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class EnumMappingsBuilder implements Function0 {
    public final BuiltInTypes builtIns;

    public EnumMappingsBuilder(BuiltInTypes builtInTypes) {
        this.builtIns = builtInTypes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EnumMap enumMap = new EnumMap(PrimitiveKind.class);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            String typeName = kind.typeName.asString();
            if (typeName == null) {
                BuiltInTypes.reportNullResult(47);
                throw null;
            }
            BuiltInTypes types = this.builtIns;
            SimpleTypeRef type = types.classByName(typeName).defaultType();
            if (type == null) {
                BuiltInTypes.reportNullResult(48);
                throw null;
            }
            String arrayTypeName = kind.arrayTypeName.asString();
            if (arrayTypeName == null) {
                BuiltInTypes.reportNullResult(47);
                throw null;
            }
            SimpleTypeRef arrayType = types.classByName(arrayTypeName).defaultType();
            if (arrayType != null) {
                // In either HashMap, a later kind with an equal type would overwrite the entry of
                // an earlier kind.
                enumMap.put(kind, arrayType);
                hashMap.put(type, arrayType);
                hashMap2.put(arrayType, type);
            } else {
                BuiltInTypes.reportNullResult(48);
                throw null;
            }
        }
        return new BuiltInTypes.Mappings(enumMap, hashMap, hashMap2);
    }
}
