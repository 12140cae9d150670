/*
 * Shows a list of topics in a RecyclerView: onCreateView inflates the layout, checks that each
 * required child view exists and keeps a TopicsScreenViews holder, and onViewCreated then uses
 * that holder to wire the toolbar menu and the adapter and to start view-scoped observers. The
 * order matters because onViewCreated dereferences the holder with !!, so it depends on
 * onCreateView having filled it. onDestroyView drops the holder again, so outside the view's
 * lifetime it is null. Tapping a topic opens the content screen through Router, and the view
 * model's progressType is pushed into the adapter whenever it changes.
 */
package dramelio.superchofe.ui.topics.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.Router
import unnamed.TopicsScreenViews
import unnamed.TopicsAdapter
import unnamed.TopicsMenuListener
import unnamed.TopicsObserverCoroutine
import unnamed.TopicsViewModel

@AndroidEntryPoint
class TopicsFragment : Fragment(){
    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with anything else in the same activity that asks for TopicsViewModel.
     */
    val topicsViewModel: TopicsViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment
     * holds no views after they are torn down.
     */
    var viewBinding: TopicsScreenViews? = null
    /**
     * Assigned anew on every onViewCreated, so after the view is recreated the collectors below
     * feed the new adapter.
     */
    lateinit var adapter: TopicsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding!!){
            toolbar.setOnMenuItemClickListener(TopicsMenuListener(this@TopicsFragment))
            // A tapped topic goes straight to Router with this fragment's context, so the click
            // can only arrive while the fragment is attached.
            adapter = TopicsAdapter { topic ->
                Router.goToContentActivity(requireContext(), topic)
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Both coroutines run in the view lifecycle's scope and are cancelled when the view is
            // destroyed, so neither outlives the binding or the adapter it captured.
            viewLifecycleOwner.lifecycleScope.launch{
                TopicsObserverCoroutine(this@TopicsFragment).run()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Each emitted value overwrites the adapter's progressType, and collection keeps
                // going until the view's scope is cancelled.
                topicsViewModel.progressType.collect { adapter.progressType = it }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_topics, container, false)
        // Every child view of the layout must be present before the binding is built
        val appBarLayout: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appBar_layout)
        // Each lookup fails fast with a NullPointerException naming the missing ID, so a layout
        // missing any of these views crashes here rather than later.
        if (appBarLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.appBar_layout))
        }
        val progressBarBills: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progressBar_bills)
        if (progressBarBills == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar_bills))
        }
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recyclerView_topics)
        if (recyclerView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView_topics))
        }
        val textViewAdditionalDescription: TextView? = ViewBindings.findChildViewById(view, R.id.textView_additionalDescription)
        if (textViewAdditionalDescription == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView_additionalDescription))
        }
        val textViewDescription: TextView? = ViewBindings.findChildViewById(view, R.id.textView_description)
        if (textViewDescription == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView_description))
        }
        val materialToolbar: MaterialToolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
        if (materialToolbar == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        }
        // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
        val layout = view as CoordinatorLayout
        this.viewBinding = TopicsScreenViews(
            layout,
            progressBarBills,
            recyclerView,
            materialToolbar
        )
        return layout
    }
}
