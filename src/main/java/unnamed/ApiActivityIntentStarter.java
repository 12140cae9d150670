/*
 * Starts the stored intent from the stored GoogleApiActivity for a result when a() runs; a null
 * intent makes a() do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ApiActivityIntentStarter extends rx4 {
    public final GoogleApiActivity activity;
    public final Intent intent;

    public ApiActivityIntentStarter(Intent intent, GoogleApiActivity googleApiActivity) {
        this.intent = intent;
        this.activity = googleApiActivity;
    }

    @Override
    public final void a() {
        Intent intent = this.intent;
        if (intent != null) {
            // The result comes back to the activity tagged with request code 2.
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
