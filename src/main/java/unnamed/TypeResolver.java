/*
 * Contract to resolve a TypeMember into a ResolvedType and to report nullability.
 */
package unnamed;

public interface TypeResolver {
    public abstract ResolvedType resolveType(TypeMember typeMember);

    public abstract boolean isNullable();
}
