/*
 * Static helper that sets an extras Bundle on a ContentInfo builder.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContentInfo;

public final class BuilderExtras {
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
