/*
 * A spinner adapter that also exposes its drop-down theme and can release its resources.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownThemedAdapter extends SpinnerAdapter {

    void releaseResources();

    Resources.Theme getDropDownViewTheme();
}
