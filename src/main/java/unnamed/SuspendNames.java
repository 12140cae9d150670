/*
 * Holds the fully qualified name kotlin.suspend as a shared constant.
 */
package unnamed;

public final class SuspendNames {
    public static final NodePath suspendFqName = new NodePath("kotlin.suspend");

    static {
        new ClassId(StandardNames.KOTLIN_PACKAGE, Name.identifier("suspend"));
    }
}
