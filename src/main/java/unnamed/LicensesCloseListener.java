package unnamed;

import android.view.View;

import android.app.Activity;

/**
 * Any click closes the screen by finishing its activity.
 */
public final class LicensesCloseListener implements View.OnClickListener {
    public final Activity activity;

    public LicensesCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
