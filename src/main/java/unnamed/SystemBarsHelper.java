/*
 * Clears the given system-bar appearance flags: the value is passed as the mask, with appearance
 * 0.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void applyAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }
}
