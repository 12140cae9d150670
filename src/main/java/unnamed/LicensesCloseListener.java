package unnamed;

import android.view.View;

import dramelio.superchofe.ui.license.LicensesActivity;

/**
 * Any click closes the licenses screen by finishing its activity.
 */
public final class LicensesCloseListener implements View.OnClickListener {
    public final LicensesActivity activity;

    public LicensesCloseListener(LicensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
