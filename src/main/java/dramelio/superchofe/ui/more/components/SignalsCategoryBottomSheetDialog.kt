/*
 * Shows a bottom sheet that lists signal categories in a grid. onCreate reads the category list
 * from the fragment arguments. onCreateView inflates the layout and checks that its required
 * children exist. onViewCreated sizes the grid from the screen width and gives the stored list to
 * the adapter, so it needs both earlier steps to have run. Taps on a category go to
 * OpenSignalsCategoryAction, which receives this sheet.
 */
package dramelio.superchofe.ui.more.components

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import dramelio.superchofe.R

import com.google.android.material.bottomsheet.BottomSheetDragHandleView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.max

import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetSignalsCategoryBinding
import unnamed.OpenSignalsCategoryAction
import unnamed.SignalCategory
import unnamed.SignalsCategoryAdapter

@AndroidEntryPoint
internal class SignalsCategoryBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {}

    /**
     * Set only when onCreateView finds every required child, and holds just the root and the
     * category RecyclerView.
     */
    private var _categoryListBinding: BottomSheetSignalsCategoryBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView has set the binding.
     */
    private val categoryListBinding get() = _categoryListBinding!!
    /**
     * Assigned only in onCreate and only when the fragment has arguments, so the sheet must be
     * created with an arguments bundle before onViewCreated reads it.
     */
    private lateinit var items: List<SignalCategory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 34 the typed getParcelableArrayList is used, and below that the deprecated
        // untyped form. A missing key gives an empty list rather than null.
        arguments?.let { bundle ->
            items = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                bundle.getParcelableArrayList("signals_category", SignalCategory::class.java)
            else @Suppress("DEPRECATION") bundle.getParcelableArrayList<SignalCategory>("signals_category"))
                ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_signals_category, container, false)
        // Binds the layout by hand; every required child must be present
        var missingId = R.id.category_list
        val categoryList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.category_list)
        if (categoryList != null) {
            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            val root = view as CoordinatorLayout
            missingId = R.id.drag_handle_bs
            // The drag handle, frame and title are only checked for presence, and the binding
            // keeps none of them.
            if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
                missingId = R.id.frameLayout_standard_bs
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                    missingId = R.id.textView_title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView_title) != null) {
                        _categoryListBinding = BottomSheetSignalsCategoryBinding(root, categoryList)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message gives the full resource
        // name of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The width comes from the whole display, not the sheet, minus the list's start padding
        // here and its end padding below.
        val minItemWidth = requireContext().resources.getDimensionPixelSize(R.dimen.min_item_width)
        val availableWidth = requireContext().resources.displayMetrics.widthPixels -
                categoryListBinding.categoryList.paddingStart
        // As many minimum-width columns as fit, one fewer when more than one fits
        val columns = max(1, availableWidth.minus(categoryListBinding.categoryList.paddingEnd).div(minItemWidth))
        // Example: a 1080 px display, 16 px padding on each side and a 200 px minimum give (1080 −
        // 16 − 16) / 200 = 5 columns, reduced to 4. A display narrower than one item still gets 1
        // column because of max.
        val adjustedColumns = if (columns > 1) columns - 1 else columns

        categoryListBinding.categoryList.layoutManager =
            GridLayoutManager(requireContext(), adjustedColumns)
        val adapter = SignalsCategoryAdapter(OpenSignalsCategoryAction(this))
        categoryListBinding.categoryList.apply {
            // The items are set before the adapter is attached, so the first layout pass already
            // sees the full list.
            adapter.items = items
            adapter.notifyDataSetChanged()
            setAdapter(adapter)
        }
    }
}
