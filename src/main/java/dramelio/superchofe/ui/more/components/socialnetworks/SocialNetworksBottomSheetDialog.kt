/*
 * Shows a bottom sheet with a horizontal row of two fixed options, each a string resource with a
 * 24 dp icon. It reuses OurAppsAdapter for the rows. onCreateView inflates the layout and verifies
 * its required children before it builds the binding, and onViewCreated fills the RecyclerView
 * through that binding. Clicks go to SocialNetworksOptionClickAction with section 0 and this sheet
 * as the parent.
 */
package dramelio.superchofe.ui.more.components.socialnetworks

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
import unnamed.BottomSheetSocialNetworksBinding
import unnamed.SocialNetworksOptionClickAction
import unnamed.OptionItem
import unnamed.OurAppsAdapter
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
internal class SocialNetworksBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set only once every required child has been found, and holds the root and the options
     * RecyclerView.
     */
    private var _socialNetworksBinding: BottomSheetSocialNetworksBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView assigns the binding.
     */
    private val socialNetworksBinding get() = _socialNetworksBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_social_networks, container, false)
        // Binds the layout by hand; every required child must be present
        var missingId = R.id.conversion_info
        if (ViewBindings.findChildViewById<TextView>(view, R.id.conversion_info) != null) {
            // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
            val root = view as CoordinatorLayout
            missingId = R.id.drag_handle_bs
            if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
                missingId = R.id.frameLayout_standard_bs
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                    missingId = R.id.recyclerView_options
                    val recyclerViewOptions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView_options)
                    if (recyclerViewOptions != null) {
                        _socialNetworksBinding = BottomSheetSocialNetworksBinding(root, recyclerViewOptions)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and names that id by its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        socialNetworksBinding.recyclerViewOptions.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            // The same adapter class as the apps sheet is used here, with a different item list
            // and click action. The list is rebuilt on each view creation.
            adapter = OurAppsAdapter(
                listOf(
                    OptionItem(
                        getString(R.string.option_01_social_networks_bs), R.drawable.ic_telegram_24
                    ), OptionItem(
                        getString(R.string.option_02_social_networks_bs), R.drawable.ic_instagram_24
                    )
                ), SocialNetworksOptionClickAction(section = 0, parentBottomSheet = this@SocialNetworksBottomSheetDialog)
            )
        }
    }

}
