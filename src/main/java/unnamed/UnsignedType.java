/*
 * Lists Kotlin's four unsigned integer types, each keeping its class id, its short name and the
 * class id of its matching array class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public enum UnsignedType {
    UBYTE(ClassId.Companion.fromString("kotlin/UByte", false)),
    USHORT(ClassId.Companion.fromString("kotlin/UShort", false)),
    UINT(ClassId.Companion.fromString("kotlin/UInt", false)),
    ULONG(ClassId.Companion.fromString("kotlin/ULong", false));

    public final ClassId unsignedClassId;
    public final Name unsignedShortName;
    public final ClassId arrayClassId;

    UnsignedType(final ClassId classId) {
        this.unsignedClassId = classId;
        this.unsignedShortName = classId.getShortClassName();
        // The array id keeps the package and appends Array to the short name, so kotlin/UInt gives
        // kotlin/UIntArray.
        this.arrayClassId = new ClassId(classId.getPackageFqName(), Name.identifier(this.unsignedShortName.asString() + "Array"));
    }
}
