/*
 * Shows a list of schools with a progress bar and a message panel for other states, starting a
 * fresh load on every resume. The view binding exists only between onCreateView and onDestroyView,
 * and every helper dereferences it with !!, so they must run only while the view exists.
 * onViewCreated wires the toolbar menu, the list, an observer launched in the view lifecycle scope
 * and the retry button; onResume cancels any load job held by the view model and starts a new one
 * in its scope.
 */
package dramelio.superchofe.ui.schools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.FetchSchoolsLambda
import unnamed.SchoolsAdapter
import unnamed.SchoolsBinding
import unnamed.SchoolsMenuListener
import unnamed.SchoolsObserverContinuation
import unnamed.SchoolsRetryListener
import unnamed.SchoolsViewModel

@AndroidEntryPoint
class SchoolsFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    var binding: SchoolsBinding? = null
    lateinit var adapter: SchoolsAdapter
    val viewModel: SchoolsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SchoolsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbarMenu()
        setupRecyclerView()
        observeUiState()
        setupRetryButton()
    }

    private fun setupToolbarMenu() = binding!!.toolbar
        .setOnMenuItemClickListener(SchoolsMenuListener(this@SchoolsFragment))

    private fun setupRecyclerView() {
        // The click lambda has an empty body, so tapping a school does nothing here.
        adapter = SchoolsAdapter { school ->
        }
        binding!!.recyclerViewSchools.apply {
            adapter = this@SchoolsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupRetryButton() {
        binding!!.buttonRetry.setOnClickListener(SchoolsRetryListener(this@SchoolsFragment))
    }

    private fun observeUiState() {
        // The view lifecycle scope ends at onDestroyView, so observation stops before binding is
        // set to null.
        viewLifecycleOwner.lifecycleScope.launch { SchoolsObserverContinuation(this@SchoolsFragment).setupObservers() }
    }

    /**
     * Switches the screen into message mode; this method never makes the list visible again.
     */
    fun showMessage(
        iconRes: Int,
        title: String,
        description: String,
        showRetry: Boolean
    ) {
        binding!!.apply {
            progressBarSchools.visibility = View.GONE
            recyclerViewSchools.visibility = View.GONE
            linearLayoutContentMessage.visibility = View.VISIBLE

            imageViewMessageIcon.setImageResource(iconRes)
            textViewMessageTitle.text = title
            textViewMessageDescription.text = description
            buttonRetry.visibility = if (showRetry) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Restart loading, cancelling any load still running
        viewModel.loadJob?.cancel(null)
        // The job is stored on the view model so the next resume can cancel it; it runs in
        // viewModelScope, not the view scope, so leaving the view alone does not stop it.
        viewModel.loadJob = viewModel.viewModelScope.launch { FetchSchoolsLambda(viewModel, "").invoke(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
