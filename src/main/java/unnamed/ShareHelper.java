package unnamed;

import android.content.Context;
import android.content.Intent;

import dramelio.superchofe.R;

/**
 * The toolbars' "share app" action: opens the system chooser with a short text about the app.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text));
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_app_title));
        // A chooser started from a non-activity context needs its own task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
