/*
 * Shows a full-screen dialog with a transparent window and builds its SignalOfDayBinding by
 * looking up each view by hand. onCreateView creates the binding. onViewCreated then reads the
 * "signal" argument, creates a SignalOfDayViewModel through SignalViewModelFactory, launches the
 * setup coroutine and wires the accept button. setPageIndicator writes through the binding, so it
 * can only run after onCreateView. onDestroyView clears the handler's pending work and detaches
 * the pager adapter.
 */
package dramelio.superchofe.ui.main.components.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AcceptClickListener
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.CategoryNameViewModel
import unnamed.SignalOfDayBinding
import unnamed.MagazinePagerAdapter
import unnamed.SignalOfDaySetupCoroutine
import unnamed.SignalOfDayViewModel
import unnamed.SignalViewModelFactory

@AndroidEntryPoint
class SignalOfDayDialog : BaseDialogFragment() {
    lateinit var binding: SignalOfDayBinding

    // ViewModel ligado al propio dialogo
    val viewModel: CategoryNameViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback and message on this handler, so nothing
        // already posted runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // Detaching the adapter drops the ViewPager2's link to it when the view is destroyed.
        binding.viewPagerImages.adapter = null
    }

    /**
     * This handler is created with the fragment, not with its view, and is bound to the main
     * looper, so posted work runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    lateinit var adapter: MagazinePagerAdapter

    override fun onStart() {
        super.onStart()
        // The window is resized here because the dialog window exists by onStart. dialog is null
        // when the fragment is not shown as a dialog, and then nothing changes.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflar el layout y configurar el Binding
        val view = inflater.inflate(R.layout.dialog_signal_of_day, container, false)

        // Informa de la vista que falta en el layout
        fun reportMissing(id: Int): View? {
            // This always throws, so each `?: return reportMissing(...)` below leaves the method
            // through the exception and never actually returns. The View? return type only lets
            // the call sit in the elvis branch.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The first missing view is reported with a NullPointerException.
        val buttonAccept = ViewBindings.findChildViewById<View>(view, R.id.button_accept) as Button?
            ?: return reportMissing(R.id.button_accept)
        val cardViewResult = ViewBindings.findChildViewById<View>(view, R.id.cardView_result) as MaterialCardView?
            ?: return reportMissing(R.id.cardView_result)
        val chipCategory01 = ViewBindings.findChildViewById<View>(view, R.id.chip01_categories) as Chip?
            ?: return reportMissing(R.id.chip01_categories)
        val chipCategory02 = ViewBindings.findChildViewById<View>(view, R.id.chip02_categories) as Chip?
            ?: return reportMissing(R.id.chip02_categories)
        // This lookup and three others are only checked for presence and are not kept. The binding
        // receives the root plus eight child views.
        ViewBindings.findChildViewById<View>(view, R.id.chipGroup_categories) as ChipGroup?
            ?: return reportMissing(R.id.chipGroup_categories)
        ViewBindings.findChildViewById<View>(view, R.id.horizontalScroll_categories) as HorizontalScrollView?
            ?: return reportMissing(R.id.horizontalScroll_categories)
        ViewBindings.findChildViewById<View>(view, R.id.nestedScrollView) as NestedScrollView?
            ?: return reportMissing(R.id.nestedScrollView)
        val textViewDescription = ViewBindings.findChildViewById<View>(view, R.id.textView_description) as TextView?
            ?: return reportMissing(R.id.textView_description)
        val textViewName = ViewBindings.findChildViewById<View>(view, R.id.textView_name) as TextView?
            ?: return reportMissing(R.id.textView_name)
        val textViewPageIndicator = ViewBindings.findChildViewById<View>(view, R.id.textView_pageIndicator) as TextView?
            ?: return reportMissing(R.id.textView_pageIndicator)
        ViewBindings.findChildViewById<View>(view, R.id.textView_title) as TextView?
            ?: return reportMissing(R.id.textView_title)
        val viewPagerImages = ViewBindings.findChildViewById<View>(view, R.id.viewPager_images) as ViewPager2?
            ?: return reportMissing(R.id.viewPager_images)

        // The cast assumes the inflated root is a ConstraintLayout. It throws ClassCastException
        // if the layout's root has another type.
        val layout = view as ConstraintLayout
        binding = SignalOfDayBinding(
            layout,
            buttonAccept,
            cardViewResult,
            chipCategory01,
            chipCategory02,
            textViewDescription,
            textViewName,
            textViewPageIndicator,
            viewPagerImages
        )
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when there are no arguments or no "signal" entry, and it goes to the
        // factory as is.
        val signal = arguments?.getString("signal")

        // Crear el ViewModel usando el Factory
        val factory = SignalViewModelFactory()
        // The view model comes straight from the factory's create call, not from the viewModels
        // delegate, so it is not taken from this fragment's ViewModelStore.
        val signalOfDayViewModel: SignalOfDayViewModel = factory.create(SignalOfDayViewModel::class.java, signal)

        // The setup block receives this fragment, the new view model and null. It runs in the
        // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = SignalOfDaySetupCoroutine(this, signalOfDayViewModel, null))

        binding.buttonAccept.setOnClickListener(AcceptClickListener(this, binding))
    }

    fun setPageIndicator(currentPage: Int, numberOfPages: Int) {
        val input = "$currentPage/$numberOfPages"
        // The joined text serves as the format string with no arguments. Digits and a slash
        // contain no format specifiers, so currentPage 2 and numberOfPages 5 come out unchanged as
        // "2/5".
        binding.pageIndicator.text = String.format(input, *arrayOf<Any?>())
    }
}
