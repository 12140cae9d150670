/*
 * Bottom sheet that runs a tests sync and shows its outcome. onCreateView binds the layout into a
 * SheetViews holder, failing with the missing view's resource name. onViewCreated gives the retry
 * button a BottomSheetClickListener2, makes cancel dismiss the sheet, and launches
 * SyncTestsCoroutine. showMessage switches the sheet from its loading panel to its message panel.
 * The callback comes from the constructor or, when that is null, is built from the parent fragment
 * on first use.
 */
package dramelio.superchofe.ui.tests.main.components.bottomsheets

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
import dramelio.superchofe.ui.tests.main.TestsFragment
import kotlinx.coroutines.launch
import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetClickListener2
import unnamed.SheetViews
import unnamed.SyncTestsArgs
import unnamed.SyncTestsCoroutine
import unnamed.SyncTestsViewModel

/**
 * The constructor argument defaults to null, so the sheet can be created without arguments, in
 * which case the lazy callback below falls back to the parent fragment.
 */
@AndroidEntryPoint
class SyncTestsBottomSheetFragment(
    callback: SyncTestsArgs? = null,
) : BaseBottomSheetDialogFragment() {

    /**
     * A sheet that the system recreates after a rotation or a restart reports to the exams tab
     * that holds it.
     */
    val callback: SyncTestsArgs by lazy { callback ?: SyncTestsArgs(requireParentFragment() as TestsFragment) }

    /**
     * Scoped to this sheet, so each sheet instance gets its own view model, which survives
     * configuration changes of that sheet.
     */
    val viewModel: SyncTestsViewModel by viewModels()
    /**
     * Set only in onCreateView and never cleared; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetViews

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.bottom_sheet_sync_tests, container, false)
        // Bind the required views, keeping the id of the one being looked up for the error message.
        var id = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonCancel != null) {
            id = R.id.button_retry
            val buttonRetry = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonRetry != null) {
                // The inflated root must be a CoordinatorLayout; otherwise the cast throws
                // ClassCastException instead of reaching the missing-view message.
                val root = view as CoordinatorLayout
                id = R.id.drag_handle_bs
                // The drag handle, frame layout, actions row and progress bar are only checked for
                // presence and are not stored.
                if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, id) != null) {
                    id = R.id.frameLayout_standard_bs
                    if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                        id = R.id.linearLayout_contentLoading
                        val loadingContent = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (loadingContent != null) {
                            id = R.id.linearLayout_contentMessage
                            val messageContent = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (messageContent != null) {
                                id = R.id.linearLayout_profileActions
                                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                    id = R.id.progressBar_loading
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                        id = R.id.textView_description
                                        val description = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (description != null) {
                                            id = R.id.textView_loadingInfo
                                            val loadingInfo =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (loadingInfo != null) {
                                                id = R.id.textView_title
                                                val title = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (title != null) {
                                                    binding = SheetViews(
                                                        root, buttonCancel, buttonRetry, loadingContent,
                                                        messageContent, description, loadingInfo, title)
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
        // id holds the lookup that failed; for example a missing title reports textView_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retry is delegated to BottomSheetClickListener2 with this sheet and the value 1.
        binding.buttonRetry.setOnClickListener(
            BottomSheetClickListener2(this, 1))
        binding.buttonCancel.setOnClickListener { dismiss() }

        // Launched in the fragment's scope, so the sync runs until the fragment is destroyed and
        // starts again each time the view is created.
        lifecycleScope.let {
            it.launch { SyncTestsCoroutine(this@SyncTestsBottomSheetFragment)() }
        }
    }

    /**
     * Nothing in this class switches back to the loading panel, so after this call the sheet keeps
     * showing the message.
     */
    fun showMessage(title: String, message: String) {
        binding.run {
            loadingContent.visibility = View.GONE
            messageContent.visibility = View.VISIBLE

            // this.title is needed because the parameter title shadows the holder's property
            // inside run.
            this.title.text = title
            description.text = message
        }
    }

}
