package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * References to the bottom_sheet_signals_filter views the caller uses, set one by one after the
 * layout is inflated.
 */
public final class SignalsFilterBinding {
    public MaterialButton buttonClearFilters;

    public ChipGroup chipGroupFilters;
}
