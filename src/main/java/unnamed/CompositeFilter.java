/*
 * A constant value that wraps a list of other constants. Its type is computed on demand by the
 * mapping function passed to the constructor. validate hands the module to that function and
 * returns the resulting type unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class CompositeFilter extends ConstValue<List<? extends ConstValue<?>>> {
    public final Function1<TypeModule, TypeMember> mapper;

    public CompositeFilter(List<? extends ConstValue<?>> filters, Function1<? super TypeModule, ? extends TypeMember> function) {
        super(filters);
        mapper = (Function1<TypeModule, TypeMember>) function;
    }

    @Override
    public final TypeMember validate(TypeModule module) {
        // getClass acts as a null check, so a null module fails with NullPointerException before
        // the mapper runs.
        module.getClass();
        TypeMember typeMember = mapper.invoke(module);

        // The checks have no effect on the result; the type is always returned.
        if (!BuiltInTypes.isArray(typeMember) && !BuiltInTypes.isPrimitiveArray(typeMember) && !BuiltInTypes.isConstructedFrom(typeMember, StandardTypeNames.names.uByteArray.fqName) && !BuiltInTypes.isConstructedFrom(typeMember, StandardTypeNames.names.uShortArray.fqName) && !BuiltInTypes.isConstructedFrom(typeMember, StandardTypeNames.names.uIntArray.fqName)) {
            BuiltInTypes.isConstructedFrom(typeMember, StandardTypeNames.names.uLongArray.fqName);
        }

        return typeMember;
    }
}
