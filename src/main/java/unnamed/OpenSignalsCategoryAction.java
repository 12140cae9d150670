/*
 * Callback that opens SignalsActivity from the bottom-sheet dialog when a SignalCategory is
 * chosen, passing the category as an Intent extra, and returns Unit.
 */
package unnamed;

import android.content.Intent;

import dramelio.superchofe.ui.more.components.SignalsCategoryBottomSheetDialog;
import dramelio.superchofe.ui.signals.SignalsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenSignalsCategoryAction implements Function1 {
    public final SignalsCategoryBottomSheetDialog dialog;

    public OpenSignalsCategoryAction(SignalsCategoryBottomSheetDialog signalsCategoryBottomSheetDialog) {
        this.dialog = signalsCategoryBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        SignalCategory category = (SignalCategory) input;
        // getClass() works as a null check here, so a null category fails before any Intent is
        // built.
        category.getClass();
        SignalsCategoryBottomSheetDialog signalsCategoryBottomSheetDialog = this.dialog;
        // requireContext throws IllegalStateException if the dialog is not attached, so this must
        // run while the dialog is attached.
        Intent intent = new Intent(signalsCategoryBottomSheetDialog.requireContext(), SignalsActivity.class);
        // The category travels under the key signal_category.
        intent.putExtra("signal_category", category);
        signalsCategoryBottomSheetDialog.startActivity(intent);
        return Unit.INSTANCE;
    }
}
