package dramelio.superchofe.ui.signals

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import dramelio.superchofe.R
import dramelio.superchofe.ui.signals.components.SignalsFilterBottomSheetFragment
import kotlinx.coroutines.launch
import unnamed.ActivitySignalsBinding
import unnamed.FilterByGroupCoroutine
import unnamed.FilterCallback
import unnamed.HiltBaseActivity
import unnamed.SignalCategory
import unnamed.SignalsAdapter
import unnamed.SignalsAdapterCallback
import unnamed.SignalsViewModel
import unnamed.searchSignals

/**
 * This [HiltBaseActivity] subclass displays the signals of the [SignalCategory] passed in
 * the intent.
 */
@AndroidEntryPoint
class SignalsActivity() : HiltBaseActivity() {
    /**
     * Up navigation behaves like back, and returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    val viewModel: SignalsViewModel by viewModels()

    lateinit var binding: ActivitySignalsBinding

    lateinit var adapter: SignalsAdapter

    lateinit var signalCategory: SignalCategory

    /**
     * Populates the list with the signals of the [SignalCategory] from the intent, or of an
     * empty placeholder category if the intent has none.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivitySignalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updatePadding(bottom = systemBarInsets.bottom)
            insets
        }

        // Without the extra, a placeholder with id 0 and hasFilter false is used. The filter button
        // is then disabled, and loading requests category 0.
        signalCategory = IntentCompat.getParcelableExtra(intent, "signal_category", SignalCategory::class.java)
            ?: SignalCategory(0, "-", "-", "-", false, 0L)

        binding.toolbar.apply {
            title = signalCategory.name

            setNavigationOnClickListener { onSupportNavigateUp() }

            setOnMenuItemClickListener { menuItem ->
                onOptionsItemSelected(menuItem)
            }

            // Each change of the search text lists the matching signals of the category, within
            // the group filter if one is set.
            (menu.findItem(R.id.action_search)?.actionView as? SearchView)?.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?) = false

                    override fun onQueryTextChange(newText: String?): Boolean {
                        viewModel.searchSignals(newText.orEmpty(), signalCategory.id)
                        return true
                    }
                })
        }

        adapter = SignalsAdapter(SignalsAdapterCallback(this))

        binding.recyclerViewSignalsList.apply {
            adapter = this@SignalsActivity.adapter
            layoutManager = LinearLayoutManager(this@SignalsActivity)
        }

        binding.fabFilters.setEnabled(signalCategory.hasFilter)

        // collect suspends until the scope ends, so each flow needs its own coroutine.
        lifecycleScope.launch {
            viewModel
                .adapter
                .collect { pagingData ->
                    adapter.submitList(pagingData)
                    binding.progressBarSignals.visibility = View.GONE
                }
        }

        lifecycleScope.launch {
            viewModel
                .label
                .collect {
                    // Each label emission replaces every chip with a single chip: the filter group's
                    // name, or the category name without a filter.
                    binding.chipGroupCurrentFilter.apply {
                        removeAllViews()

                        addView(
                            Chip(this@SignalsActivity).apply {
                                text = viewModel.searchResults.value?.name ?: signalCategory.name

                                setOnClickListener {
                                    // The listener's view argument is this Chip, so the cast
                                    // always succeeds.
                                    viewModel.removeLabel(it as Chip)
                                }
                            }
                        )
                    }
                }
        }

        binding.fabFilters.setOnClickListener {
            // The filter sheet hands back each group chosen; the list then reloads, the progress
            // bar showing until it arrives.
            SignalsFilterBottomSheetFragment(FilterCallback { group ->
                binding.progressBarSignals.visibility = View.VISIBLE

                val categoryId = signalCategory.id
                viewModel.viewModelScope.launch {
                    if (group == null) viewModel.prepareAdapter(categoryId)
                    else FilterByGroupCoroutine(viewModel, group, categoryId)()
                }
            }).show(supportFragmentManager, "FilterSignalsBottomSheet")
        }

        val adapterCategoryId = signalCategory.id
        // This is the initial load. It runs in the view model's scope, so it is not tied to this
        // activity instance.
        viewModel.viewModelScope.launch {
            viewModel.prepareAdapter(adapterCategoryId)
        }
        val filterCategoryId = signalCategory.id
        viewModel.viewModelScope.launch {
            viewModel.updateFilterGroup(filterCategoryId)
        }
    }
}
