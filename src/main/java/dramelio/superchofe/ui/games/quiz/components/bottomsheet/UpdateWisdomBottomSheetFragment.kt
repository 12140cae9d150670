/*
 * Runs one wisdom update through the view model once the sheet's view exists, then swaps the sheet
 * from its loading content to a result message. onCreate reads the wisdom amount from the
 * arguments, onCreateView builds binding by hand from the inflated layout, and onViewCreated wires
 * the two buttons and launches the update. binding must be set before onViewCreated or showMessage
 * reads it, which the fragment lifecycle order guarantees. The navigator arrives only through the
 * constructor, so it exists only on the instance the caller built, not on one the system
 * recreates.
 */
package dramelio.superchofe.ui.games.quiz.components.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import dramelio.superchofe.R
import dramelio.superchofe.ui.main.MainActivity

import unnamed.BaseBottomSheetDialogFragment
import unnamed.GetQuestionsBottomSheetBinding
import unnamed.Navigator
import unnamed.Resource
import unnamed.WisdomUpdateViewModel

/**
 * Shows the result of a single wisdom update started in onViewCreated. A title and description
 * replace the loading content once the result arrives. The system recreates the sheet without its
 * callbacks, and it then closes without a second update.
 */
@AndroidEntryPoint
class UpdateWisdomBottomSheetFragment(
    val onFinish: () -> Unit = {},
    val navigator: Navigator? = null
) : BaseBottomSheetDialogFragment() {

    // Assigned only at the end of onCreateView after every required view was found; reading it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var binding: GetQuestionsBottomSheetBinding
    // Held in this fragment's own ViewModelStore, so it survives a configuration change of the
    // sheet but is not shared with the host activity or other fragments.
    val viewModel: WisdomUpdateViewModel by viewModels()

    // Stays null when the sheet has no arguments at all; onViewCreated then sends 0 through its
    // elvis fallback.
    var wisdom : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing entry and no arguments both
            // end up sending 0.
            wisdom = it.getInt("wisdom")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment places the returned view itself; the
        // container only supplies layout params.
        val view = inflater.inflate(R.layout.bottom_sheet_update_wisdom, container, false)

        // Bind the layout's views; the last requested ID is reported when one is missing.
        var id = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_cancel)
        if (buttonCancel != null) {
            id = R.id.button_retry
            val buttonRetry = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_retry)
            if (buttonRetry != null) {
                // The layout's root must be a CoordinatorLayout; any other root type fails here
                // with ClassCastException rather than the NullPointerException at the end.
                val root = view as CoordinatorLayout
                id = R.id.drag_handle_bs
                // The drag handle, the standard frame, the actions row and the progress bar are
                // only checked for presence; the binding keeps no reference to them.
                if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
                    id = R.id.frameLayout_standard_bs
                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                        id = R.id.linearLayout_contentLoading
                        val linearLayoutContentLoading =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_contentLoading)
                        if (linearLayoutContentLoading != null) {
                            id = R.id.linearLayout_contentMessage
                            val linearLayoutContentMessage =
                                ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_contentMessage)
                            if (linearLayoutContentMessage != null) {
                                id = R.id.linearLayout_profileActions
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_profileActions) != null) {
                                    id = R.id.progressBar_loading
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar_loading) != null) {
                                        id = R.id.textView_description
                                        val textViewDescription =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.textView_description)
                                        if (textViewDescription != null) {
                                            id = R.id.textView_loadingInfo
                                            val textViewLoadingInfo =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView_loadingInfo)
                                            if (textViewLoadingInfo != null) {
                                                id = R.id.textView_title
                                                val textViewTitle =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                                                if (textViewTitle != null) {
                                                    binding = GetQuestionsBottomSheetBinding(
                                                        root,
                                                        buttonCancel,
                                                        buttonRetry,
                                                        linearLayoutContentLoading,
                                                        linearLayoutContentMessage,
                                                        textViewDescription,
                                                        textViewLoadingInfo,
                                                        textViewTitle
                                                    )

                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if button_retry is absent, id was set to R.id.button_retry just before its
        // lookup, so the message ends with that resource's name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated after a rotation or a restart, the sheet has lost the quiz screen's navigator:
        // it closes, and the wisdom already sent is not added again.
        if (navigator == null) return dismiss()
        // Dismissing destroys the fragment, which cancels the coroutine launched below if it is
        // still waiting on updateWisdom.
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonRetry.setOnClickListener {
            // Opens MainActivity through the navigator, then finishAffinity closes this activity
            // and those below it in the task that share its affinity.
            navigator.navigate(MainActivity::class.java)
            requireActivity().finishAffinity()
        }
        // Bound to the fragment's lifecycleScope rather than the view's, so the result is dropped
        // only when the whole fragment is destroyed.
        lifecycleScope.launch {
            // Only the single result of this one call picks the message; nothing later is
            // observed.
            when (viewModel.updateWisdom(wisdom ?: 0)) {
                is Resource.Error -> showMessage(
                    "Error",
                    "Hubo un error al actualizar la idoneidad de tu usuario."
                )

                // A Loading result changes nothing, so the sheet keeps its loading content with no
                // further update.
                Resource.Loading -> Unit
                is Resource.Success -> showMessage(
                    "¡Genial!",
                    "Tu Idoneidad ha sido actualizada con éxito."
                )
            }
        }
    }

    // Hides the loading block before showing the message block, so after a result only one of the
    // two is visible; it relies on binding, which holds once onCreateView has returned.
    fun showMessage(title: String, message: String) {
        binding.linearLayoutContentLoading.isVisible = false
        binding.linearLayoutContentMessage.isVisible = true
        binding.textViewTitle.text = title
        binding.textViewDescription.text = message
    }

}
