package dramelio.superchofe.ui.signals

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivitySignalsBinding
import unnamed.BaseNavigationActivity
import unnamed.SignalCategory
import unnamed.SignalsAdapter
import unnamed.SignalsAdapterCallback
import unnamed.SignalsViewModel

/**
 * This [BaseNavigationActivity] subclass displays the signals of the [SignalCategory] passed in
 * the intent.
 */
@AndroidEntryPoint
class SignalsActivity() : BaseNavigationActivity() {
    /**
     * Up navigation behaves like back, and returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    private val viewModel: SignalsViewModel by viewModels()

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

        // Without the extra, a placeholder with id 0 and enabled false is used. The filter button
        // is then disabled, and loading requests category 0.
        signalCategory = IntentCompat.getParcelableExtra(intent, "signal_category", SignalCategory::class.java)
            ?: SignalCategory(0, "-", "-", "-", false, 0L)

        binding.toolbar.apply {
            title = signalCategory.title

            setNavigationOnClickListener { onSupportNavigateUp() }

            setOnMenuItemClickListener { menuItem ->
                onOptionsItemSelected(menuItem)
            }
        }

        adapter = SignalsAdapter(SignalsAdapterCallback(this))

        binding.recyclerViewSignalsList.apply {
            adapter = this@SignalsActivity.adapter
            layoutManager = LinearLayoutManager(this@SignalsActivity)
        }

        binding.fabFilters.setEnabled(signalCategory.enabled)

        // collect suspends until the scope ends, so each flow needs its own coroutine.
        lifecycleScope.launch {
            viewModel
                .adapter
                .collect { pagingData ->
                    adapter.submitData(pagingData)
                }
        }

        lifecycleScope.launch {
            viewModel
                .label
                .collect {
                    // Each label emission replaces every chip with a single chip. Its text is the
                    // category title, not the emitted value.
                    binding.chipGroupCurrentFilter.apply {
                        removeAllViews()

                        addView(
                            Chip(this@SignalsActivity).apply {
                                text = signalCategory.title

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
            // The progress bar becomes visible before the reload is started.
            binding.progressBarSignals.visibility = View.VISIBLE

            val categoryId = signalCategory.id
            viewModel.viewModelScope.launch {
                viewModel.prepareAdapter(categoryId)
            }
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
