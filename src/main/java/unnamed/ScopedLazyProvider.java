/*
 * Supplies a value chosen by kind code. Kind 0 builds a TopicDao over the database, and kind 1
 * shows a SupportBottomSheetDialog from a LicensesActivity and returns Unit. Any other kind reads
 * the holder's current entry pair and returns its second element, or null when no entry is set.
 */
package unnamed;

import dramelio.superchofe.data.local.database.AppDatabase_Impl;
import dramelio.superchofe.ui.license.LicensesActivity;
import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLazyProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ScopedLazyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new TopicDao((AppDatabase_Impl) source);

            case 1: {
                LicensesActivity activity = (LicensesActivity) source;
                new SupportBottomSheetDialog().show(activity.getSupportFragmentManager(), "SupportBottomSheet");
                return Unit.INSTANCE;
            }

            default: {
                // The second element is cast to String, so any other type throws
                // ClassCastException.
                Pair value = (Pair) ((ViewModelHolder) source).currentEntry.getValue();
                return value != null ? (String) value.getSecond() : null;
            }
        }
    }
}
