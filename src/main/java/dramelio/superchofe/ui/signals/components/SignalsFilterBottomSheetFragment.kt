package dramelio.superchofe.ui.signals.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import dramelio.superchofe.R

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import unnamed.BaseBottomSheetDialogFragment
import unnamed.FilterCallback
import unnamed.FilterChipsListener
import unnamed.SignalsFilterBinding
import unnamed.SignalsViewModel

/**
 * Filter bottom sheet. Every value that the view model's filters flow emits after the sheet opens
 * is passed to filterCallback. The system recreates the sheet without it, and it then closes.
 */
@AndroidEntryPoint
class SignalsFilterBottomSheetFragment(val filterCallback: FilterCallback? = null) : BaseBottomSheetDialogFragment() {

    lateinit var binding: SignalsFilterBinding
    /**
     * The signals screen's own view model, so the sheet and the list share the group filter.
     */
    val viewModel: SignalsViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated after a rotation or a restart, the sheet has lost the signals screen's
        // callback: it closes, and can be opened again.
        if (filterCallback == null) return dismiss()
        // One chip per group of the category, each tagged with its group, the current filter
        // checked.
        viewModel.groups.value.forEach { group ->
            binding.chipGroupFilters.addView(Chip(requireContext()).apply {
                id = View.generateViewId()
                text = group.name
                tag = group
                isCheckable = true
                isChecked = group == viewModel.searchResults.value
            })
        }
        binding.chipGroupFilters.setOnCheckedStateChangeListener(FilterChipsListener(this))

        // Collecting in the view lifecycle scope stops when the view is destroyed, so nothing is
        // forwarded to the callback without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow's current value is the filter already in force: opening the sheet changes nothing.
            viewModel.filters.drop(1).collect { filter ->
                filterCallback.onFilterChanged(filter)
            }
        }

        binding.buttonClearFilters.setOnClickListener {
            // The click does not call filterCallback itself; only values emitted by the filters
            // flow reach it.
            viewModel.clearFilters()
            binding.chipGroupFilters.clearCheck()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root =
            inflater.inflate(R.layout.bottom_sheet_signals_filter, container, false)
        // Id of the view that is looked up, reported if it is missing
        var id = R.id.button_clearFilters
        val button: MaterialButton? = ViewBindings.findChildViewById(root, R.id.button_clearFilters)
        if (button != null) {
            id = R.id.chipGroup_filters
            val chipGroup: ChipGroup? = ViewBindings.findChildViewById(root, R.id.chipGroup_filters)
            if (chipGroup != null) {
                // The root is cast only after both stored views are found. The layout must have a
                // CoordinatorLayout root.
                val layout = root as CoordinatorLayout
                id = R.id.drag_handle_bs
                // The drag handle and frame are only checked for presence and are not kept in the
                // binding.
                if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(root, R.id.drag_handle_bs) != null) {
                    id = R.id.frameLayout_standard_bs
                    if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.frameLayout_standard_bs) != null) {
                        val filterBinding = SignalsFilterBinding()
                        filterBinding.buttonClearFilters = button
                        filterBinding.chipGroupFilters = chipGroup
                        binding = filterBinding
                        return layout
                    }
                }
            }
        }
        // id names the first missing view; lookups stop at the first failure.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
