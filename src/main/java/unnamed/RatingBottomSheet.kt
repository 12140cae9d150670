/*
 * Bottom sheet that asks for a star rating and an optional comment on a lesson and hands them to a
 * mail app. onCreate reads the lesson title from the arguments, and onCreateView inflates the
 * layout and builds the binding. onViewCreated fills in the title and wires the rating bar and
 * send button, and onDestroyView clears the binding. The binding is non-null only between
 * onCreateView and onDestroyView, and the two binding!! reads in onViewCreated depend on that
 * order.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned only when the fragment has arguments, so the sheet must be given an arguments
     * bundle before onViewCreated reads this.
     */
    lateinit var lessonTitle: String

    var binding: RatingBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing lesson_title key falls back to the empty_value string resource.
            lessonTitle =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getString("lesson_title") ?: getString(R.string.empty_value)
                } else {
                    it.getString("lesson_title") ?: getString(R.string.empty_value)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_rating, container, false)
        // The cast requires the layout's root to be a CoordinatorLayout; it is both the binding
        // root and the returned view.
        val rootLayout = view as CoordinatorLayout

        // Binds each required child view; the id of the first missing one is reported.
        var id = R.id.drag_handle_bs
        // Lookups run in a fixed order and id is advanced before each one, so a failure names the
        // first absent view. For example, if ratingBar is found but send_button is not, the
        // message names send_button. The drag handle and frame layout are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
            id = R.id.frameLayout_standard_bs
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                id = R.id.ratingBar
                val ratingBar = ViewBindings.findChildViewById<RatingBar>(view, R.id.ratingBar)
                if (ratingBar != null) {
                    id = R.id.send_button
                    val sendButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.send_button)
                    if (sendButton != null) {
                        id = R.id.textInput_editText
                        val textInputEditText =
                            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.textInput_editText)
                        if (textInputEditText != null) {
                            id = R.id.textInput_layout
                            val textInputLayout =
                                ViewBindings.findChildViewById<TextInputLayout>(view, R.id.textInput_layout)
                            if (textInputLayout != null) {
                                id = R.id.textView_title
                                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                                if (titleView != null) {
                                    binding = RatingBottomSheetBinding(
                                        rootLayout,
                                        ratingBar,
                                        sendButton,
                                        textInputEditText,
                                        textInputLayout,
                                        titleView
                                    )
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titleBinding = binding!!
        // If the rating title string reads Rate and the lesson is Intro, the title shows: Rate
        // "Intro".
        val title = "${getString(R.string.title_rating_bs)} \"$lessonTitle\""
        titleBinding.titleView.text = title

        val ratingBinding = binding!!
        // Any rating change enables the send button, and nothing here disables it again.
        ratingBinding.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            ratingBinding.sendButton.isEnabled = true
        }

        // The float rating is truncated by toInt, so 4.5 stars is reported as 4, and a null
        // comment becomes an empty string.
        ratingBinding.sendButton.setOnClickListener {
            // The stars and the comment go to the support address as an e-mail draft; the sheet
            // then closes.
            val body = getString(
                R.string.body_rating_mail,
                lessonTitle,
                ratingBinding.ratingBar.rating.toInt(),
                ratingBinding.textInputEditText.text?.toString().orEmpty()
            )
            // ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps; the subject and
            // body travel as extras.
            val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.address_rating_mail)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_rating_mail))
                .putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(mailIntent, getString(R.string.title_rating_bs)))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view, and keeping the binding would
        // hold the destroyed views.
        binding = null
    }

}
