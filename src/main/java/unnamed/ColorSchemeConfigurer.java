/*
 * Fills in a function spec with two parameters. The first parameter has primaryType and one
 * PRIMARY qualifier. The second has secondaryType and the qualifiers PRIMARY, PRIMARY, SECONDARY
 * and SECONDARY. The return type is primaryType with a SECONDARY qualifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorSchemeConfigurer implements Function1 {
    public final String primaryType;
    public final String secondaryType;

    public ColorSchemeConfigurer(String str, String str2) {
        this.primaryType = str;
        this.secondaryType = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MemberSpecs.ClassSpec.FunctionSpec spec = (MemberSpecs.ClassSpec.FunctionSpec) obj;
        TypeQualifier[] secondQualifiers = new TypeQualifier[4];
        TypeQualifier[] firstQualifiers = new TypeQualifier[1];
        TypeQualifier primary = QualifierPresets.PRIMARY;
        firstQualifiers[0] = primary;
        secondQualifiers[0] = primary;
        secondQualifiers[1] = primary;
        String str = this.primaryType;
        spec.parameter(str, firstQualifiers);
        TypeQualifier secondary = QualifierPresets.SECONDARY;
        secondQualifiers[2] = secondary;
        secondQualifiers[3] = secondary;
        spec.parameter(this.secondaryType, secondQualifiers);
        // The return type reuses primaryType, not secondaryType.
        spec.returns(str, secondary);
        return Unit.INSTANCE;
    }
}
