/*
 * Returns the package name that Android uses for app-op checks, read from a context.
 */
package unnamed;

import android.content.Context;

public final class ContextPackageUtils {
    public static String getPackageNameForOps(Context context) {
        return context.getOpPackageName();
    }
}
