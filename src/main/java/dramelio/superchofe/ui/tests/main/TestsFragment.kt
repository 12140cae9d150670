/*
 * Shows the list of tests. onCreateView inflates the layout and checks each required child in
 * order, keeping the progress bar, list and toolbar in a ScreenViews holder. onViewCreated then
 * wires the toolbar menu and the list adapter and starts two observer coroutines. onStart starts a
 * load job in the view model's scope. The holder exists only from onCreateView until
 * onDestroyView, and onViewCreated reads it with !!, so it depends on onCreateView having returned
 * normally.
 */
package dramelio.superchofe.ui.tests.main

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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.QuizAdapter
import unnamed.ScreenViews
import unnamed.SetupObserversAction
import unnamed.TestLaunchAction
import unnamed.TestObserversAction
import unnamed.TestsLoadJob
import unnamed.TestsViewModel
import unnamed.ToolbarMenuListener

@AndroidEntryPoint
class TestsFragment : Fragment() {

    // Shared with the hosting activity.
    val viewModel: TestsViewModel by activityViewModels()
    /**
     * Null outside the view's lifetime: set at the end of onCreateView and cleared in
     * onDestroyView, so any !! read must happen while the view exists.
     */
    var binding: ScreenViews? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: QuizAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tests, container, false)
        // Bind the required views, keeping the id of the one being looked up for the error message.
        var id = R.id.appBar_layout
        // The app bar and the two description text views are only checked for presence and are not
        // kept in the holder.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.progressBar_tests
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (progressBar != null) {
                id = R.id.recyclerView_tests
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.textView_additionalDescription
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.textView_description
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                            if (toolbar != null) {
                                val root = view as CoordinatorLayout
                                binding = ScreenViews(root, progressBar, recyclerView, toolbar)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id still naming the view that failed; for
        // example a missing list reports recyclerView_tests.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setOnMenuItemClickListener(
            ToolbarMenuListener(2, this))

        adapter = QuizAdapter(TestLaunchAction(this))

        val recyclerView = binding!!.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Uses the fragment's own scope, unlike the next launch, so it is cancelled only when the
        // fragment is destroyed, not when its view is; every onViewCreated starts another one.
        lifecycleScope.launch {
            TestObserversAction(this@TestsFragment).invoke()
        }

        // Tied to the view lifecycle, so it is cancelled in step with onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            SetupObserversAction(this@TestsFragment).setupObservers()
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched in the view model's scope, so the load is not cancelled when the fragment
        // stops, and each onStart, including a return to the screen, starts another load.
        viewModel.viewModelScope.launch {
            TestsLoadJob(viewModel)()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
