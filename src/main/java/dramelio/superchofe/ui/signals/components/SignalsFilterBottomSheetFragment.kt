package dramelio.superchofe.ui.signals.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import dramelio.superchofe.R

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.BaseSignalsFilterFragment
import unnamed.CreationExtrasProducer
import unnamed.ErrorHelper
import unnamed.FilterCallback
import unnamed.FilterChipsListener
import unnamed.FilterViewModelFactoryProducer
import unnamed.LazyViewModelProvider
import unnamed.SignalsFilterBinding
import unnamed.SignalsFilterViewModel
import unnamed.ViewLookup
import unnamed.ViewModelStoreProducer

/**
 * Filter bottom sheet. Every value emitted by the view model's filters flow is passed to
 * filterCallback.
 */
@AndroidEntryPoint
class SignalsFilterBottomSheetFragment(val filterCallback: FilterCallback) : BaseSignalsFilterFragment() {

    lateinit var binding: SignalsFilterBinding
    val viewModel: SignalsFilterViewModel by LazyViewModelProvider(
        SignalsFilterViewModel::class,
        ViewModelStoreProducer(3, this),
        FilterViewModelFactoryProducer(this),
        CreationExtrasProducer(3, this)
    )


    override fun onViewCreated(view: View) {
        (binding.chipGroupFilters as ChipGroup).setOnCheckedStateChangeListener(FilterChipsListener(this))

        // Collecting in the view lifecycle scope stops when the view is destroyed, so nothing is
        // forwarded to the callback without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filters.collect { filter ->
                filterCallback.onFilterChanged(filter)
            }
        }

        (binding.buttonClearFilters as MaterialButton).setOnClickListener {
            // The click does not call filterCallback itself; only values emitted by the filters
            // flow reach it.
            viewModel.clearFilters()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root =
            inflater.inflate(R.layout.bottom_sheet_signals_filter, container, false)
        // Id of the view that is looked up, reported if it is missing
        var id = R.id.button_clearFilters
        val button: MaterialButton? = ViewLookup.findChildViewById(root, R.id.button_clearFilters)
        if (button != null) {
            id = R.id.chipGroup_filters
            val chipGroup: ChipGroup? = ViewLookup.findChildViewById(root, R.id.chipGroup_filters)
            if (chipGroup != null) {
                // The root is cast only after both stored views are found. The layout must have a
                // CoordinatorLayout root.
                val layout = root as CoordinatorLayout
                id = R.id.drag_handle_bs
                // The drag handle and frame are only checked for presence and are not kept in the
                // binding.
                if (ViewLookup.findChildViewById<BottomSheetDragHandleView>(root, R.id.drag_handle_bs) != null) {
                    id = R.id.frameLayout_standard_bs
                    if (ViewLookup.findChildViewById<FrameLayout>(root, R.id.frameLayout_standard_bs) != null) {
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
        ErrorHelper.fail("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }
}
