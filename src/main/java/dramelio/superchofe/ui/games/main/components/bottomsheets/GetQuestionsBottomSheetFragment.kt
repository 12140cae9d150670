/*
 * Loads a set of questions for a category in a bottom sheet and reports the outcome to the caller.
 * onCreate reads the category id and count from the arguments. onCreateView builds the binding by
 * hand, so it must run before onViewCreated touches any view. onViewCreated starts the load and
 * then collects the view model's UI state: Loading shows the loading panel, Error swaps in the
 * message panel, and Success locks the sheet and passes the questions on. Closing the sheet after
 * success is left to the caller.
 */
package dramelio.superchofe.ui.games.main.components.bottomsheets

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import dramelio.superchofe.R
import kotlinx.coroutines.launch
import unnamed.BaseBottomSheetDialogFragment
import unnamed.GetQuestionsBottomSheetBinding
import unnamed.QuestionsViewModel
import unnamed.QuizOnlineQuestion
import unnamed.UiState

/**
 * Bottom sheet that shows progress while questions load. Retry goes to onDismiss, and the loaded
 * list goes to onQuestionsLoaded. The system recreates the sheet without them, and it then closes.
 */
@AndroidEntryPoint
class GetQuestionsBottomSheetFragment(
    private val onDismiss: (() -> Unit)? = null,
    private val onQuestionsLoaded: ((List<QuizOnlineQuestion>) -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GetQuestionsBottomSheetBinding
    /**
     * Both stay null when the fragment has no arguments; onViewCreated then falls back to an empty
     * id and a count of zero.
     */
    private var categoryId: String? = null
    private var questionCount: Long? = null

    /**
     * Scoped to this fragment instance, so its state and load live and die with this sheet.
     */
    private val viewModel: QuestionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null for an absent key, while getLong gives 0, so with arguments
            // present questionCount is never null.
            categoryId = it.getString("category_id")
            questionCount = it.getLong("count")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here; the fragment manager adds the returned root to the dialog itself.
        val view = inflater.inflate(R.layout.bottom_sheet_get_questions, container, false)
        // Every required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_cancel)
        if (buttonCancel != null) {
            missingId = R.id.button_retry
            val buttonRetry = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_retry)
            if (buttonRetry != null) {
                // Throws ClassCastException if the layout root is not a CoordinatorLayout, even
                // though it is only cast after two lookups succeed.
                val root = view as CoordinatorLayout
                missingId = R.id.drag_handle_bs
                // The drag handle, frame layout, profile actions and progress bar are only checked
                // for presence; the binding does not keep references to them.
                if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.drag_handle_bs) != null) {
                    missingId = R.id.frameLayout_standard_bs
                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout_standard_bs) != null) {
                        missingId = R.id.linearLayout_contentLoading
                        val contentLoading =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_contentLoading)
                        if (contentLoading != null) {
                            missingId = R.id.linearLayout_contentMessage
                            val contentMessage =
                                ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_contentMessage)
                            if (contentMessage != null) {
                                missingId = R.id.linearLayout_profileActions
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_profileActions) != null) {
                                    missingId = R.id.progressBar_loading
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar_loading) != null) {
                                        missingId = R.id.textView_description
                                        val textViewDescription =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.textView_description)
                                        if (textViewDescription != null) {
                                            missingId = R.id.textView_loadingInfo
                                            val textViewLoadingInfo =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView_loadingInfo)
                                            if (textViewLoadingInfo != null) {
                                                missingId = R.id.textView_title
                                                val textViewTitle =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                                                if (textViewTitle != null) {
                                                    // The argument order must match the binding's
                                                    // constructor, since several arguments share the
                                                    // same view type and would not be caught by the
                                                    // compiler if swapped.
                                                    binding = GetQuestionsBottomSheetBinding(
                                                        root,
                                                        buttonCancel,
                                                        buttonRetry,
                                                        contentLoading,
                                                        contentMessage,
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
        // Reached as soon as one lookup returns null; for example, if button_retry is absent,
        // missingId still holds the value set just before that lookup and its resource name goes
        // into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated after a rotation or a restart, the sheet has lost the game screen's callbacks:
        // it closes, and the game mode can be picked again.
        if (onDismiss == null || onQuestionsLoaded == null) return dismiss()
        // Cancel only closes the sheet and never calls onDismiss, while Retry calls onDismiss and
        // leaves closing to that callback.
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonRetry.setOnClickListener {
            onDismiss()
        }

        // A missing category becomes an empty string and a missing count becomes 0, and both are
        // passed on unchanged.
        viewModel.loadQuestions(categoryId ?: "", questionCount ?: 0L)

        // Launched in the fragment's lifecycleScope, not the view's, so the collector runs until
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is UiState.Loading -> {
                        binding.linearLayoutContentMessage.visibility = View.GONE
                        binding.linearLayoutContentLoading.visibility = View.VISIBLE
                    }
                    is UiState.Success -> {
                        // From success on, back presses and taps outside no longer close the
                        // sheet; only the Cancel button or the caller can dismiss it.
                        isCancelable = false
                        dialog?.setCancelable(false)

                        val response = state.data
                        val questions = response.questions

                        // The sheet does not dismiss itself here; the callback decides what
                        // happens next.
                        onQuestionsLoaded(questions)
                    }
                    is UiState.Error -> {
                        // Every error shows the same fixed server-error title and text, whatever
                        // the cause.
                        showErrorMessage(
                            title = getString(R.string.errortitle_500_error),
                            message = getString(R.string.errormsg_500_error),
                        )
                    }
                }
            }
        }
    }

    /**
     * Public, so other code can show a message too; it hides the loading panel and shows the
     * message panel, the reverse of the Loading branch.
     */
    fun showErrorMessage(title: String, message: String) {
        binding.linearLayoutContentLoading.visibility = View.GONE
        binding.linearLayoutContentMessage.visibility = View.VISIBLE
        binding.textViewTitle.text = title
        binding.textViewDescription.text = message
    }
}
