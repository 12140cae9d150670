/*
 * Click handler for a test item in TestsFragment, given a TestResult and a flag. When the flag is
 * true, it starts TestActivity with the item attached. When the flag is false, it shows a
 * licence-required dialog instead. It returns Unit either way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.tests.main.TestsFragment;
import dramelio.superchofe.ui.tests.test.TestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TestLaunchAction implements Function2 {
    public final TestsFragment this$0;

    public TestLaunchAction(TestsFragment testsFragment) {
        this.this$0 = testsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TestResult testResultItem = (TestResult) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // getClass() makes a null item fail at once with NullPointerException, before any screen
        // or dialog is opened.
        testResultItem.getClass();
        TestsFragment testsFragment = this.this$0;
        if (booleanValue) {
            Intent intent = new Intent(testsFragment.requireContext(), TestActivity.class);
            // TestActivity must read the item under the same "test_data" key.
            intent.putExtra("test_data", testResultItem);
            testsFragment.startActivity(intent);
        } else {
            Context context = testsFragment.requireContext();
            // The positive button runs this LicensesAction, built with kind 1 and the fragment's
            // context.
            LicensesAction proceedCallback = new LicensesAction(1, context);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
            String title = context.getString(R.string.title_license_required_error);
            alertBuilder.setTitle(title);
            alertBuilder.setMessage(context.getString(R.string.license_required_error));
            // Accepting opens the licences screen; cancel only closes the dialog.
            alertBuilder.setPositiveButton(context.getString(R.string.action_accept), new LicensesPositiveListener(proceedCallback));
            alertBuilder.setNegativeButton(context.getString(R.string.action_cancel), new CancelListener());
            alertBuilder.create().show();
        }
        return Unit.INSTANCE;
    }
}
