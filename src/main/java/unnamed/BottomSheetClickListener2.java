/*
 * Handles clicks for two kinds of bottom sheet fragment with one listener class. The action code
 * picked at construction decides both which fragment type is expected and what a click does.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dramelio.superchofe.ui.signals.components.SignalsDetailsBottomSheetFragment;
import dramelio.superchofe.ui.tests.main.components.bottomsheets.SyncTestsBottomSheetFragment;

public final class BottomSheetClickListener2 implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetClickListener2(BottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 needs a SignalsDetailsBottomSheetFragment and closes it. Any other value needs
        // a SyncTestsBottomSheetFragment and starts SyncTestsCoroutine for it, so a mismatched
        // pair throws ClassCastException on click.
        switch (this.action) {
            case 0:
                ((SignalsDetailsBottomSheetFragment) this.fragment).dismiss();
                return;
            default:
                SyncTestsBottomSheetFragment syncTestsBottomSheetFragment = (SyncTestsBottomSheetFragment) this.fragment;
                new SyncTestsCoroutine(syncTestsBottomSheetFragment).launch();
                return;
        }
    }
}
