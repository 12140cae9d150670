package unnamed

import com.google.android.material.chip.ChipGroup
import dramelio.superchofe.ui.signals.components.SignalsFilterBottomSheetFragment

/**
 * Selects the group of the checked chip, or none when no chip is checked. Each chip's tag is its
 * group.
 */
class FilterChipsListener(
    private val fragment: SignalsFilterBottomSheetFragment
) : ChipGroup.OnCheckedStateChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val selected = checkedIds.firstOrNull()?.let { group.findViewById<android.view.View>(it)?.tag as? SignalGroup }
        fragment.viewModel.selectGroup(selected)
    }
}
