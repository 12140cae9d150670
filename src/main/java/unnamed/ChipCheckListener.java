/*
 * Relays a chip's checked-state change first to the group that owns it, and then to the chip's own
 * listener field when that is set. The group step runs only when the chip holds a group listener,
 * which is read through its group field.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Rect rect = Chip.P;
        CheckableView.CheckedChangeListener<Chip> chipGroup = chip.B;
        if (chipGroup != null) {
            ChipSelectionGroup chipGroupImpl = ((GroupCheckedChangeListener) chipGroup).group;
            // Checking calls check(chip); unchecking calls uncheck with the group's
            // selectionRequired flag. The group is notified only when that call returns true.
            if (isChecked
                    ? chipGroupImpl.check(chip)
                    : chipGroupImpl.uncheck(chip, chipGroupImpl.selectionRequired)) {
                chipGroupImpl.notifyCheckedStateChanged();
            }
        }
        // This listener is called even when the group step is skipped or reports no change.
        if (chip.A != null) {
            chip.A.onCheckedChanged(buttonView, isChecked);
        }
    }
}
