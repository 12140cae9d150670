/*
 * Redraws the signal chip group on each emitted selection. The group is emptied first, so it holds
 * at most one chip, and a null value leaves it empty.
 */
package unnamed

import dramelio.superchofe.R
import dramelio.superchofe.ui.signals.SignalsActivity
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.FlowCollector

class SignalChipCollector(private val activity: SignalsActivity) : FlowCollector<SignalChip?> {
    override suspend fun emit(value: SignalChip?) {
        activity.binding.chipGroup.removeAllViews()
        value?.let { signal ->
            val name = signal.name
            val category = signal.category
            val inflater = activity.getLayoutInflater()
            // attachToRoot is false, so the group only supplies layout params here; addView below
            // adds the chip exactly once.
            val inflated = inflater.inflate(R.layout.chip_individual_input, activity.binding.chipGroup, false)

            val chip = inflated as Chip

            // Only the exact text "N/A" drops the category: category "A" with name "B" shows "A -
            // B", while "N/A" shows just "B".
            val displayText = if (category != "N/A") {
                "$category - $name"
            } else {
                name
            }

            chip.setText(displayText)
            chip.setCloseIconVisible(true)
            chip.setOnCloseIconClickListener(CloseIconListener(activity, 1))

            activity.binding.chipGroup.addView(chip)
        }
    }
}
