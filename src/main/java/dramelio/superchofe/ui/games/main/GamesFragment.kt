/*
 * Shows a carousel of game modes that turns itself every five seconds, and a ranking list driven
 * by the rank UI state of a view model shared with the activity. onCreateView finds every required
 * child view and packs them into the binding. onViewCreated then wires the toolbar navigation, the
 * carousel, the filter chips, the rank action button, the state collector and the auto-advance
 * job. onDestroyView cancels that job and drops the binding. Tapping a carousel item calls
 * onGameModeSelected, which checks the licence, then opens a bottom sheet that loads questions and
 * starts the quiz activity with them.
 */
package dramelio.superchofe.ui.games.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator3
import dramelio.superchofe.R
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.games.main.components.bottomsheets.GetQuestionsBottomSheetFragment
import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity
import unnamed.CancelListener
import unnamed.CarouselAdapter
import unnamed.CarouselInfo
import unnamed.CarouselPageTransformer
import unnamed.GamesBinding
import unnamed.GamesViewModel
import unnamed.LicensesAction
import unnamed.LicensesPositiveListener
import unnamed.OnCarouselItemClickListener
import unnamed.PlayerStatsAdapter
import unnamed.QuizOnlineData
import unnamed.RankUiState

@AndroidEntryPoint
class GamesFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The carousel loop reads it with a safe
     * call so it stops once the view is gone, while the methods using !! must only run while the
     * view exists.
     */
    private var binding: GamesBinding? = null
    /**
     * Scoped to the activity, so the rank state and filter choice outlive this fragment's view
     * being rebuilt.
     */
    private val viewModel: GamesViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carouselAdapter: CarouselAdapter
    lateinit var rankAdapter: PlayerStatsAdapter
    /**
     * Launched on its own scope rather than the view lifecycle, so onDestroyView is the only place
     * that stops it.
     */
    private var carouselJob: Job? = null
    private var pendingStateRestore = false

    override fun onDestroyView() {
        super.onDestroyView()
        carouselJob?.cancel()
        carouselJob = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Asks for the ranking on every resume, so coming back from sign-in or a quiz refreshes
        // the list.
        viewModel.loadChosenRanking()
        // Loads the ranking again when a restore is pending
        if (pendingStateRestore) {
            viewModel.loadChosenRanking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already built the binding by the time this runs, so the assertion holds
        // here.
        val currentBinding = binding!!

        // Handled items return true so the toolbar treats the click as consumed; any other ID
        // returns false.
        currentBinding.toolbar.setOnMenuItemClickListener(
            { item ->
                when(item.itemId) {
                    R.id.action_myProfile_games_fragment -> {
                        findNavController().navigate(R.id.action_gamesFragment_to_myProfileFragment)
                        true
                    }
                    R.id.action_howToPlayModeGame01_games_fragment -> {
                        findNavController().navigate(R.id.action_gamesFragment_to_gameRulesFragment)
                        true
                    }
                    R.id.action_modeGame_games_fragment -> {
                        findNavController().navigate(R.id.action_gamesFragment_to_gameVsMachine)
                        true
                    }
                    else -> false
                }
            })

        val viewPager = currentBinding.viewPager

        // onGameModeSelected acts only on the values 1, 2 and 3 and ignores everything else.
        val carouselInfoArrayList = arrayListOf(
            CarouselInfo(
                gameModeId = 1,
                imageActor = R.drawable.icon_game_mode_01,
                title = getString(R.string.title_game_mode_01_games_fragment),
                description = getString(R.string.description_game_mode_01_games_fragment)
            ),
            CarouselInfo(
                gameModeId = 2,
                imageActor = R.drawable.icon_game_mode_02,
                title = getString(R.string.title_game_mode_02_games_fragment),
                description = getString(R.string.description_game_mode_02_games_fragment)
            ),
            CarouselInfo(
                gameModeId = 3,
                imageActor = R.drawable.icon_game_mode_03,
                title = getString(R.string.title_game_mode_03_games_fragment),
                description = getString(R.string.description_game_mode_03_games_fragment)
            )
        )
        // Each item click is forwarded as an Int to onGameModeSelected.
        carouselAdapter = CarouselAdapter(
            carouselInfoArrayList,
            object : OnCarouselItemClickListener {
                override fun onItemClick(i: Int, view: View) {
                    this@GamesFragment.onGameModeSelected(i)
                }
            }
        )

        viewPager.apply {
            // Keeps all three pages laid out, so the neighbours shaped by the page transformer
            // stay visible beside the current page.
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = carouselAdapter
            CompositePageTransformer().apply {
                // Converts 8 dp to pixels with the system density, so at density 2.75 the margin
                // is (8 * 2.75).toInt() = 22 px.
                addTransformer(MarginPageTransformer((8 * Resources.getSystem().displayMetrics.density).toInt()))
                addTransformer(CarouselPageTransformer())
            }.also { currentBinding.viewPager.setPageTransformer(it) }
            currentBinding.indicator.setViewPager(this)
            // Keeps the indicator dot count in step with the adapter if its items change.
            adapter?.registerAdapterDataObserver(currentBinding.indicator.adapterDataObserver)
        }

        // Starts empty; Success states fill it through updateItems.
        rankAdapter = PlayerStatsAdapter().apply {
            items = emptyList()
        }
        currentBinding.recyclerView.adapter = rankAdapter
        currentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // repeatOnLifecycle on the view lifecycle starts collecting at STARTED, cancels below it
        // and ends when the view is destroyed, so the captured binding is not used after that.
        // collectLatest drops an unfinished handler when a newer state arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rankUiState.collectLatest { rankState ->
                    when (rankState) {
                        is RankUiState.Success -> {
                            currentBinding.linearLayoutRankMessage.visibility = View.GONE
                            currentBinding.recyclerView.visibility = View.VISIBLE
                            currentBinding.textViewWisdom.text = rankState.wisdom
                            rankAdapter.updateItems(rankState.data)
                        }
                        is RankUiState.Message -> {
                            showRankMessage(
                                rankState.title,
                                rankState.description,
                                rankState.button,
                                rankState.isButtonEnabled
                            )
                            // Only a message with a title clears the items. A message with an
                            // empty title keeps the old items in the adapter, though
                            // showRankMessage hides the list either way.
                            if (rankState.title.isNotEmpty()) {
                                rankAdapter.updateItems(emptyList())
                            }
                        }
                    }
                }
            }
        }

        // Only the first checked chip counts. When nothing is checked, firstOrNull gives null and
        // no filter is called.
        currentBinding.chipGroupFilters.setOnCheckedStateChangeListener { _, checkedIds ->
            when (checkedIds.firstOrNull()) {
                R.id.chip01_filters -> viewModel.selectFilter01()
                R.id.chip02_filters -> viewModel.selectFilter02()
                R.id.chip03_filters -> viewModel.selectFilter03()
            }
        }

        currentBinding.rankButtonAction.setOnClickListener {
            // Dispatches on the label that showRankMessage last set from the state. A label that
            // matches neither branch does nothing.
            when (currentBinding.rankButtonAction.text.toString()) {
                "Registrarme" -> startActivity(Intent(requireContext(), SignInActivity::class.java))
                getString(R.string.rank_button_retryLoad_games_fragment) -> viewModel.loadChosenRanking()
            }
        }

        // Each pass waits 5000 ms, then moves one page and wraps at the end, so with 3 items index
        // 2 goes to (2 + 1) % 3 = 0.
        carouselJob = CoroutineScope(Dispatchers.Main).launch {
            // Advances the game mode carousel while the view exists
            while (isActive) {
                delay(5000)
                // A null binding means the view is gone, so the loop ends even if cancellation has
                // not reached it yet.
                val pager = binding?.viewPager ?: break
                val itemCount = pager.adapter?.itemCount ?: 0
                // Skipping an empty adapter avoids taking a modulo by zero.
                if (itemCount > 0) {
                    pager.currentItem = (pager.currentItem + 1) % itemCount
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_games, container, false)

        // Looks up a required child view and fails with the name of the missing ID
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views not stored in the binding are still looked up, so a layout missing any of them
        // fails right away in onCreateView.
        requireChild<AppBarLayout>(R.id.appBar_layout)
        val rankButtonAction = requireChild<MaterialButton>(R.id.button_rankAction)
        val chip01 = requireChild<Chip>(R.id.chip01_filters)
        val chip02 = requireChild<Chip>(R.id.chip02_filters)
        val chip03 = requireChild<Chip>(R.id.chip03_filters)
        val chipGroupFilters = requireChild<ChipGroup>(R.id.chipGroup_filters)
        val indicator = requireChild<CircleIndicator3>(R.id.circleIndicator_carousel)
        requireChild<Guideline>(R.id.guideline_vertical01)
        requireChild<Guideline>(R.id.guideline_vertical02)
        requireChild<HorizontalScrollView>(R.id.horizontalScroll_filters)
        val imageViewProfile = requireChild<ShapeableImageView>(R.id.imageView_profile)
        val linearLayoutRankMessage = requireChild<LinearLayout>(R.id.linearLayout_rankMessage)
        requireChild<NestedScrollView>(R.id.nestedScrollView_games)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar_rank)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView_rank)
        val textViewPosition = requireChild<TextView>(R.id.textView_position)
        val textViewRankMessageDescription = requireChild<TextView>(R.id.textView_rankMessageDescription)
        val textViewRankMessageTitle = requireChild<TextView>(R.id.textView_rankMessageTitle)
        val textViewWisdom = requireChild<TextView>(R.id.textView_wisdom)
        val toolbar = requireChild<MaterialToolbar>(R.id.toolbar)
        val viewPager = requireChild<ViewPager2>(R.id.viewPager_carousel)

        // The root of fragment_games must be a CoordinatorLayout; any other root throws
        // ClassCastException here.
        val root = view as CoordinatorLayout
        // The argument order must match the GamesBinding constructor, since it is positional.
        binding = GamesBinding(
            root,
            rankButtonAction,
            chip01,
            chip02,
            chip03,
            chipGroupFilters,
            indicator,
            imageViewProfile,
            linearLayoutRankMessage,
            progressBar,
            recyclerView,
            textViewPosition,
            textViewRankMessageDescription,
            textViewRankMessageTitle,
            textViewWisdom,
            toolbar,
            viewPager
        )
        return root
    }

    /**
     * Game modes 1 (5 questions) and 2 (20 questions) need an active licence: with it the questions
     * sheet loads the random questions and the quiz starts; without it a dialog offers the
     * licences. Mode 3 is not ready yet.
     */
    fun onGameModeSelected(mode: Int) {
        // Mode 3 only shows a toast and returns before any licence check.
        if (mode == 3) {
            Toast.makeText(requireContext(), getString(R.string.developing_feature_error), Toast.LENGTH_SHORT).show()
            return
        }
        if (mode != 1 && mode != 2) return
        lifecycleScope.launch {
            val context = requireContext()
            // first() reads the licence flag once, suspending until it emits, rather than
            // following later changes.
            if (!viewModel.licenseDataStoreManager.isLicenseActive.first()) {
                // The positive button gets the mode and context through LicensesAction, and the
                // coroutine returns without opening the sheet.
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.title_license_required_error))
                    .setMessage(context.getString(R.string.license_required_error))
                    .setPositiveButton(context.getString(R.string.action_accept), LicensesPositiveListener(LicensesAction(mode, context)))
                    .setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    .create().show()
                return@launch
            }
            // Any mode other than 1 uses the title of mode 2, which is safe because only 1 or 2
            // reach this line.
            val title = getString(if (mode == 1) R.string.title_game_mode_01_games_fragment else R.string.title_game_mode_02_games_fragment)
            // Declared before it is assigned so the callbacks can refer to the sheet. They only
            // run after the sheet is shown, by which time it is assigned.
            lateinit var sheet: GetQuestionsBottomSheetFragment
            sheet = GetQuestionsBottomSheetFragment(
                onDismiss = { sheet.dismiss() },
                onQuestionsLoaded = { questions ->
                    sheet.dismiss()
                    val intent = Intent(context, QuizOnlineActivity::class.java)
                    intent.putExtra("quiz_online_data", QuizOnlineData(title, if (mode == 2) 1 else 0, questions))
                    startActivity(intent)
                }
            )
            sheet.arguments = Bundle().apply {
                // Both modes use the same category; mode 2 asks for 20 questions and mode 1 for 5.
                putString("category_id", "e0396e84-b455-4deb-96c1-ab149735cd18")
                putLong("count", if (mode == 2) 20L else 5L)
            }
            // The user cannot close the sheet with back or an outside tap, so only the two
            // callbacks dismiss it.
            sheet.isCancelable = false
            // Showing it on childFragmentManager ties the sheet to this fragment's lifecycle.
            sheet.show(childFragmentManager, "GetQuestionsBottomSheet")
        }
    }

    /**
     * Shows the message panel and hides both the list and the progress bar. The button text set
     * here is the label that the rank button click handler compares against.
     */
    private fun showRankMessage(title: String, description: String, buttonText: String, isEnabled: Boolean) {
        val currentBinding = binding!!
        currentBinding.linearLayoutRankMessage.visibility = View.VISIBLE
        currentBinding.recyclerView.visibility = View.GONE
        currentBinding.progressBar.visibility = View.GONE
        currentBinding.textViewRankMessageTitle.text = title
        currentBinding.textViewRankMessageDescription.text = description
        currentBinding.rankButtonAction.text = buttonText
        currentBinding.rankButtonAction.isEnabled = isEnabled
    }

}
