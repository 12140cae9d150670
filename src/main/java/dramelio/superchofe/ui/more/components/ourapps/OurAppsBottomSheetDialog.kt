/*
 * Shows a bottom sheet with a horizontal row of three fixed options, each a string resource paired
 * with a round logo. onCreateView inflates the layout and checks for its four required children
 * before it builds the binding. onViewCreated then fills the options RecyclerView through that
 * binding, so it depends on onCreateView having succeeded. Clicks go to OurAppsOptionClickAction,
 * which gets section 1 and this sheet as its parent.
 */
package dramelio.superchofe.ui.more.components.ourapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dramelio.superchofe.R

import com.google.android.material.bottomsheet.BottomSheetDragHandleView

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetOurAppsBinding
import unnamed.OurAppsOptionClickAction
import unnamed.OptionItem
import unnamed.OurAppsAdapter
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
internal class OurAppsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only after all required children are found, and keeps only the root and the options
     * RecyclerView.
     */
    private var _ourAppsBinding: BottomSheetOurAppsBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView has set the binding.
     */
    private val ourAppsBinding get() = _ourAppsBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_our_apps, container, false)
        // Binds the layout by hand; every required child must be present
        var missingId = R.id.conversion_info
        if (ViewBindings.findChildViewById<TextView>(view, R.id.conversion_info) != null) {
            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            val root = view as CoordinatorLayout
            missingId = R.id.drag_handle_bs
            if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
                missingId = R.id.frameLayout_standard_bs
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                    missingId = R.id.recyclerView_options
                    val recyclerViewOptions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView_options)
                    if (recyclerViewOptions != null) {
                        _ourAppsBinding = BottomSheetOurAppsBinding(root, recyclerViewOptions)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ourAppsBinding.recyclerViewOptions.apply {
            // The options scroll sideways in normal, not reversed, order.
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            // The list is rebuilt from string resources each time the view is created, so its
            // labels follow the current configuration. Its order is the order shown on screen.
            adapter = OurAppsAdapter(
                listOf(
                    OptionItem(
                        getString(R.string.option_02_our_apps_bs), R.drawable.img_logo_sumefy_round
                    ),
                    OptionItem(
                        getString(R.string.option_03_our_apps_bs),
                        R.drawable.img_logo_verseminute_round
                    ),
                    OptionItem(
                        getString(R.string.option_04_our_apps_bs),
                        R.drawable.img_logo_miefectivo_round
                    )
                ), OurAppsOptionClickAction(section = 1, parentBottomSheet = this@OurAppsBottomSheetDialog)
            )
        }
    }

}
