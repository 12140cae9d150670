/*
 * Wraps one of three no-argument actions as a Kotlin Function0, picked by caseId, with target cast
 * to the type that case needs. Case 0 starts HelpLicenseActivity from a LicensesActivity, case 1
 * wraps a holder's current string state in a Content, and any other id animates a QuizResultDialog
 * out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dramelio.superchofe.ui.help.license.HelpLicenseActivity;
import dramelio.superchofe.ui.license.LicensesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final int caseId;
    public final Object target;

    public ActionFunction(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Context context = (LicensesActivity) this.target;
                context.startActivity(new Intent(context, HelpLicenseActivity.class));
                return Unit.INSTANCE;
            case 1:
                String value = (String) ((ViewModelHolder) this.target).state.getValue();
                // A null state yields null rather than a Content, so callers must accept a null
                // result.
                if (value != null) {
                    return new Content(value, 0);
                }
                return null;
            default:
                ((QuizResultDialog) this.target).animateOut();
                return Unit.INSTANCE;
        }
    }
}
