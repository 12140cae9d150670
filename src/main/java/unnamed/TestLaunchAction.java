package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertController;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.tests.main.TestsFragment;
import dramelio.superchofe.ui.tests.test.TestActivity;

public final class TestLaunchAction implements Function2 {
    public final TestsFragment this$0;

    public TestLaunchAction(TestsFragment testsFragment) {
        this.this$0 = testsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag decides the path: true opens the test, false shows a license-required dialog
        // instead.
        TestResult testResultItem = (TestResult) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        testResultItem.getClass();
        TestsFragment testsFragment = this.this$0;
        if (booleanValue) {
            // requireContext throws IllegalStateException if the fragment is not attached; the
            // test result travels as the "test_data" extra.
            Intent intent = new Intent(testsFragment.requireContext(), TestActivity.class);
            intent.putExtra("test_data", testResultItem);
            testsFragment.startActivity(intent);
        } else {
            Context context = testsFragment.requireContext();
            ProceedCallback proceedCallback = new ProceedCallback(1, testsFragment);
            AlertBuilder alertBuilder = new AlertBuilder(context);
            String title = context.getString(R.string.title_license_required_error);
            AlertController.b params = alertBuilder.params;
            params.d = title;
            params.f = context.getString(R.string.license_required_error);
            // Accepting runs the ProceedCallback built with this fragment; cancel goes to its own
            // listener.
            alertBuilder.setPositiveButton(context.getString(R.string.action_accept), new ProceedClickListener(1, proceedCallback));
            alertBuilder.setNegativeButton(context.getString(R.string.action_cancel), new CancelClickListener());
            alertBuilder.create().show();
        }
        return Unit.INSTANCE;
    }
}
