/*
 * A one-argument function whose kind selects one of several conversions; the four shared instances
 * carry kinds 0 to 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectMapper implements Function1 {
    public static final ObjectMapper STRING_FORMATTER = new ObjectMapper(0);
    public static final ObjectMapper TO_STRING = new ObjectMapper(1);
    public static final ObjectMapper KEY_RENDERER = new ObjectMapper(2);
    public static final ObjectMapper INSTANCE_CHECK = new ObjectMapper(3);
    public final int kind;

    public ObjectMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 3 has no case and lands in default, which returns whether the Declaration is a
        // ClassDeclaration; kind 0 leaves the switch and reaches the list formatting below.
        switch (this.kind) {
            default: {
                Declaration declaration = (Declaration)object;
                declaration.getClass();
                return (Object)(declaration instanceof ClassDeclaration);
            }
            case 2: {
                NamedDeclaration namedDeclaration = (NamedDeclaration)object;
                namedDeclaration.getClass();
                return NameRenderer.render(ProviderUtils.qualifiedName(namedDeclaration));
            }
            case 1: {
                TypeMember typeMember = (TypeMember)object;
                typeMember.getClass();
                return typeMember.toString();
            }
            case 0: 
        }
        // Formats one bullet line, so an entry printing as foo with description bar becomes "  -
        // foo (bar)".
        ListEntry entry = (ListEntry)object;
        entry.getClass();
        return "  - " + entry + " (" + EntryDescriber.describe(entry) + ")";
    }
}
