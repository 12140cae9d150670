/*
 * Shows one glossary term's name and description in a bottom sheet that its accept button closes.
 * onCreate takes the term from the fragment arguments, onCreateView binds the layout by hand, and
 * onViewCreated writes the term into the two text views. Arguments must be set before the sheet is
 * shown, or term is never initialized and onViewCreated throws.
 */
package dramelio.superchofe.ui.glossary.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import dramelio.superchofe.R

import unnamed.GlossaryTerm
import unnamed.GlossaryTermBinding
import unnamed.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class GlossaryDetailsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: GlossaryTermBinding

    /**
     * Filled from arguments in onCreate; the system restores a fragment's arguments on recreation,
     * so the term comes back without the caller.
     */
    lateinit var term: GlossaryTerm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // BundleCompat picks the typed getParcelable on newer platforms and the older call
            // elsewhere; a missing entry yields a placeholder term whose text fields are "-"
            // instead of null.
            term = BundleCompat.getParcelable(it, "term", GlossaryTerm::class.java) ?: GlossaryTerm(0, 0, "-", "-", 0L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_glossary_details, container, false)

        // Bind the layout's views; the last requested ID is reported when one is missing.
        var id = R.id.button_accept
        val buttonAccept = ViewBindings.findChildViewById<View>(view, R.id.button_accept) as MaterialButton?
        if (buttonAccept != null) {
            val root = view as CoordinatorLayout
            id = R.id.drag_handle_bs
            // The drag handle and frame are only checked for presence and are not kept in the
            // binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.drag_handle_bs) as BottomSheetDragHandleView?) != null) {
                id = R.id.frameLayout_standard_bs
                if ((ViewBindings.findChildViewById<View>(view, R.id.frameLayout_standard_bs) as FrameLayout?) != null) {
                    id = R.id.textView_description
                    val textViewDescription = ViewBindings.findChildViewById<View>(view, R.id.textView_description) as TextView?
                    if (textViewDescription != null) {
                        id = R.id.textView_name
                        val textViewName = ViewBindings.findChildViewById<View>(view, R.id.textView_name) as TextView?
                        if (textViewName != null) {
                            binding = GlossaryTermBinding(root, buttonAccept, textViewDescription, textViewName)

                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewName.text = term.name
        binding.textViewDescription.text = term.description

        // Accept only dismisses the sheet; nothing is reported back to the activity.
        binding.buttonAccept.setOnClickListener {
            dismiss()
        }

    }

}
