/*
 * Static helper that sets the flags on an android.view.ContentInfo.Builder, a type available from
 * API level 31.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoFlags {
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
