/*
 * Sets a window up to draw behind the system bars. The decor stops fitting system windows and both
 * bars become transparent. An insets controller chosen by API level then sets the light-bar
 * appearance. Between these steps it scans the direct children of the given view for a tag list.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarStyler extends EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarsAlwaysDark, boolean navigationBarAlwaysDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        DecorFitting.setDecorFitsSystemWindows(window, false);

        // Color 0 is fully transparent, so content drawn under the bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        ViewGroup target = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (target != null) {
            for (int index = 0; index < target.getChildCount(); ++index) {
                View child = target.getChildAt(index);
                // A null child inside the count range is reported as an index error.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                List tagList = tag instanceof List ? (List) tag : null;
                List entries = tagList;
                // Only a four-element list tag whose first item is a TagEntry matches; the first
                // matching child ends the scan.
                if (tagList != null && entries.size() == 4 && entries.get(0) instanceof TagEntry) {

                    for (Object o : (Iterable<?>) tag) {
                        TagEntry entry = o instanceof TagEntry ? (TagEntry) o : null;
                        if (entry != null) {
                            entry.getClass();
                        }
                    }
                    break;
                }
            }
        }
        WindowLayoutHelper.apply(window);

        // API 35 and up, 30 to 34, and older levels each get their own controller type.
        InsetsAppearanceController controller = Build.VERSION.SDK_INT >= 35 ? (InsetsAppearanceController) (new Api35InsetsController(window)) : (Build.VERSION.SDK_INT >= 30 ? (InsetsAppearanceController) (new Api30InsetsController(window)) : (InsetsAppearanceController) (new LegacyInsetsController(window)));
        // The flags are inverted: a bar that must always stay dark gets its light appearance
        // turned off.
        controller.setLightStatusBars(!statusBarsAlwaysDark);
        controller.setLightNavigationBars(!navigationBarAlwaysDark);
    }
}
