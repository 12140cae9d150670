/*
 * Shows one signal in a bottom sheet with an image pager, a page counter, the title and the
 * description. The pager scrolls itself when there is more than one image, and an accept button
 * closes the sheet. onCreate reads the signal from the arguments, onCreateView inflates the layout
 * and builds the binding after checking each required view, and onViewCreated fills the views from
 * the signal. A main-thread handler carries the auto-scroll posts; onDestroyView clears it along
 * with the pager adapter.
 */
package dramelio.superchofe.ui.signals.components

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import dramelio.superchofe.R

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AutoScrollRunnable
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ImagePageCallback
import unnamed.MagazinePagerAdapter
import unnamed.Signal
import unnamed.SignalGroup
import unnamed.SignalWithGroup
import unnamed.SignalsDetailsBinding

@AndroidEntryPoint
class SignalsDetailsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SignalsDetailsBinding
    lateinit var signalWithGroup: SignalWithGroup
    /**
     * Main-looper handler passed to AutoScrollRunnable in onViewCreated; everything pending on it
     * is dropped in onDestroyView.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var autoScrollRunnable: AutoScrollRunnable

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message of this handler, which stops the
        // auto-scroll after the view is gone.
        handler.removeCallbacksAndMessages(null)
        binding.viewPagerImages.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageUrls = signalWithGroup.signal.images

        // Setup ViewPager adapter
        val adapter = MagazinePagerAdapter(imageUrls)
        binding.viewPagerImages.adapter = adapter

        // Setup auto-scroll
        if (imageUrls.size > 1) {
            autoScrollRunnable = AutoScrollRunnable({ binding.viewPagerImages }, handler, imageUrls.size)
            binding.viewPagerImages.setCurrentItem(0, false)
            // The pager is first set to page 0 without animation, and the first scroll step runs
            // 2500 ms later.
            handler.postDelayed(autoScrollRunnable, 2500)
        }

        // The counter starts at 1, so four images show 1/4 on opening.
        updatePageIndicator(1, signalWithGroup.signal.images.size)
        binding.textViewTitle.text = signalWithGroup.signal.title
        binding.textViewDescription.text = signalWithGroup.signal.description

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Inter-word justification exists only from API 29 (Q); older devices keep the default
            // alignment.
            binding.textViewDescription.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        binding.viewPagerImages.registerOnPageChangeCallback(ImagePageCallback(this))

        binding.buttonAccept.setOnClickListener {
            this.dismiss()
        }
    }

    fun updatePageIndicator(current: Int, total: Int) {
        // The string template inserts the numbers before format runs, so current 2 and total 5
        // give 2/5.
        binding.textViewPageIndicator.text = String.format("$current/$total")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // signalWithGroup is assigned only when arguments exist. A missing or unreadable
        // "signal_with_group" parcel gives a placeholder with dash texts and no images, so the
        // pager does not auto-scroll.
        arguments?.let { args ->
            signalWithGroup = BundleCompat.getParcelable(args, "signal_with_group", SignalWithGroup::class.java)
                ?: SignalWithGroup(
                    Signal(0, 0, "-", "-", emptyList(), 0L),
                    SignalGroup(0, 0, "-", "-", "-", 0L)
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root =
            inflater.inflate(R.layout.bottom_sheet_signals_details, container, false)
        // Id of the view that is looked up, reported if it is missing
        var id = R.id.button_accept
        // Each required view is looked up in turn, and id is set to it before each lookup, so the
        // exception at the end names the first one missing.
        val button: MaterialButton? = ViewBindings.findChildViewById(root, R.id.button_accept)
        if (button != null) {
            // The root is cast to CoordinatorLayout; any other root type throws
            // ClassCastException.
            val layout = root as CoordinatorLayout
            id = R.id.drag_handle_bs
            // The drag handle, frame and scroll view are only checked for presence and are not
            // kept in the binding.
            if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(root, R.id.drag_handle_bs) != null) {
                id = R.id.frameLayout_standard_bs
                if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.frameLayout_standard_bs) != null) {
                    id = R.id.nestedScrollView
                    if (ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nestedScrollView) != null) {
                        id = R.id.textView_description
                        val description: TextView? = ViewBindings.findChildViewById(root, R.id.textView_description)
                        if (description != null) {
                            id = R.id.textView_pageIndicator
                            val pageIndicator: TextView? = ViewBindings.findChildViewById(root, R.id.textView_pageIndicator)
                            if (pageIndicator != null) {
                                id = R.id.textView_title
                                val title: TextView? = ViewBindings.findChildViewById(root, R.id.textView_title)
                                if (title != null) {
                                    id = R.id.viewPager_images
                                    val pager: ViewPager2? = ViewBindings.findChildViewById(root, R.id.viewPager_images)
                                    if (pager != null) {
                                        // Reached only when every lookup succeeded; the binding
                                        // holds the root and the six views the fragment uses.
                                        binding = SignalsDetailsBinding(layout, button, description, pageIndicator, title, pager)
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
