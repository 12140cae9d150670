/*
 * Component creator that passes the lookup container to the installations registrar's static
 * method a and returns the result. It also offers a helper that throws NullPointerException with a
 * given message.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class InstallationsComponentFactory implements ComponentCreator {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override // unnamed.ComponentCreator
    public final Object create(ComponentLookup container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
