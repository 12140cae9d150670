/*
 * Runs a timed online quiz from questions passed in the launching intent. onCreate hands the
 * questions to the view model, starts the timer, and renders from three flows: quiz state for the
 * question, answers and buttons, progress for the bar, and the timer for the seconds label. A
 * fourth, the event flow, opens the result dialog and shows snackbars. When the result dialog
 * confirms, onConfirm either opens the wisdom bottom sheet or finishes. The wisdom field is
 * written by both the state and event collectors and read by onConfirm, so whichever writes last
 * decides.
 */
package dramelio.superchofe.ui.games.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.superchofe.R
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.UpdateWisdomBottomSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityQuizOnlineBinding
import unnamed.ChoiceAdapter
import unnamed.HiltBaseActivity
import unnamed.QuizOnlineData
import unnamed.QuizOnlineResultDialog
import unnamed.QuizOnlineViewModel

/**
 * Implements ResultActionListener so the result dialog can call onConfirm back on this activity.
 */
@AndroidEntryPoint
class QuizOnlineActivity : HiltBaseActivity(), QuizOnlineResultDialog.ResultActionListener {

    lateinit var binding: ActivityQuizOnlineBinding
    val viewModel: QuizOnlineViewModel by viewModels()

    private var adapter: ChoiceAdapter? = null

    /**
     * Built in onCreate from the intent's parcelable; without one, an empty quiz with no questions
     * and zero wisdom is used.
     */
    private lateinit var quiz: QuizOnlineData
    /**
     * Null makes onConfirm finish directly; any non-null value, including 0, opens the wisdom
     * sheet.
     */
    private var wisdom: Int? = null

    /**
     * Enabled from creation, so it intercepts every back press, including the toolbar navigation
     * icon.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads the current state value once rather than collecting it.
            if (viewModel.quizStateFlow.value.isFinished) {
                finish()
            } else {
                showExitDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityQuizOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, the root is padded by the system bar insets so content is not
        // drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Extraer datos del quiz
        quiz = IntentCompat.getParcelableExtra(intent, "quiz_online_data", QuizOnlineData::class.java)
            ?: QuizOnlineData(
                title = "",
                wisdom = 0,
                questions = emptyList()
            )

        binding.toolbar.title = quiz.title

        // Goes through the dispatcher so the toolbar icon gets the same finish-or-confirm handling
        // as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Configurar el menú
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_action_how_to_play -> {
                    // The timer is paused while the rules are shown; because the dialog cannot be
                    // cancelled, OK is the only way it resumes.
                    viewModel.pauseTimer()
                    // Mostrar como se juega
                    MaterialAlertDialogBuilder(this@QuizOnlineActivity)
                        .setTitle(getString(R.string.title_how_play_dialog))
                        .setMessage(getString(R.string.message_how_play))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.startTimer()
                        }
                        .setCancelable(false)
                        .show()
                    // Returning true marks the menu item as handled; other items return false and
                    // fall through.
                    true
                }
                else -> false
            }
        }

        // A tap only forwards the index; the row marks update when the new quiz state arrives in
        // the collector below.
        adapter = ChoiceAdapter { index ->
            viewModel.selectAnswer(index)
        }

        binding.recyclerViewAnswers.apply {
            layoutManager = LinearLayoutManager(this@QuizOnlineActivity)
            // The qualifier is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@QuizOnlineActivity.adapter
        }

        // Observe Quiz State
        lifecycleScope.launch {
            // Drives the question and finish UI. The seconds label has its own collector on the
            // timer below.
            viewModel.quizStateFlow.collect { state ->
                binding.linearLayoutQuestionTitle.isVisible = true

                if (state.isFinished) {
                    // Quiz terminado - the result dialog comes with the ShowResult event, in
                    // setupObservers.

                    // Actualizar barra de progreso al 100%
                    binding.progressBarGame.progress = 100

                    // Overwrites any value the ShowResult event already set, so after finishing
                    // wisdom can end up as quiz.wisdom.
                    wisdom = quiz.wisdom

                    // Done in both branches; nothing in this code makes the preview visible again.
                    if (quiz.wisdom == 0) {
                        binding.linearLayoutWisdomPreview.visibility = View.GONE
                    }
                } else {
                    // Actualizar UI con estado actual
                    binding.textViewQuestionTitle.text = "\"${state.question?.questionText}\""

                    adapter?.apply {
                        // The list is cleared and resubmitted, then the selection fields are set
                        // and notifyDataSetChanged rebinds every row with them.
                        submitList(null)
                        submitList(state.displayAnswers)
                        // getOrNull guards an out-of-range index: then nothing is selected, the
                        // correct index is -1 and answered is false.
                        val current = state.questions.getOrNull(state.currentQuestion)
                        selectedIndex = current?.userAnswerIndex ?: -1
                        correctIndex = current?.quizOnlineQuestion?.correctAnswerIndex ?: -1
                        answered = current?.isAnswered == true
                        notifyDataSetChanged()
                    }

                    binding.buttonNext.visibility = View.VISIBLE
                    // Next is enabled only once the current question is answered, and Previous is
                    // disabled on question 0.
                    binding.buttonNext.isEnabled = state.isCurrentQuestionAnswered
                    binding.buttonPrevious.isEnabled = state.currentQuestion > 0

                    if (quiz.wisdom == 0) {
                        binding.linearLayoutWisdomPreview.visibility = View.GONE
                    }
                }
            }
        }

        // Observe Quiz Progress
        lifecycleScope.launch {
            // Progress values go straight to the bar; the finished state also forces it to 100.
            viewModel.quizProgress.collect { progress ->
                binding.progressBarGame.progress = progress
            }
        }

        // Observe Timer
        lifecycleScope.launch {
            viewModel.timerState.collect { state ->
                binding.textViewSeconds.text = state.timeRemaining.toString()
            }
        }

        binding.buttonPrevious.setOnClickListener {
            viewModel.goToPrevious()
            // The view model moves first and the animation follows; only the question image is
            // animated.
            animateContentOut(isNext = false)
        }

        binding.buttonNext.setOnClickListener {
            viewModel.goToNext()
            animateContentOut(isNext = true)
        }

        // The event collector runs only while the activity is at least STARTED, through
        // whenStarted.
        setupObservers()

        // Iniciar el quiz
        viewModel.startQuiz(quiz.questions)

        // Iniciar el timer
        viewModel.startTimer()

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * With isNext true the image slides 100 px right while fading out over 200 ms, jumps to -100
     * px, then slides back to 0 while fading in over another 200 ms; with isNext false the
     * directions are mirrored.
     */
    private fun animateContentOut(isNext: Boolean) {
        val direction = if (isNext) 100f else -100f

        // Animar elementos antiguos
        binding.imageViewQuestion.animate()
            .translationX(direction)
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.imageViewQuestion.translationX = -direction
                binding.imageViewQuestion.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            }
            .start()
    }

    // Mostrar Dialog para abandonar Quiz
    private fun showExitDialog() {
        // Accept finishes the activity; Cancel has no listener, so it only closes the dialog and
        // the quiz carries on.
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.title_exit_quiz_online_dialog))
            .setMessage(getString(R.string.message_exit_quiz_online_dialog))
            .setPositiveButton(getString(R.string.action_accept)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    // Funcionamiento de si resultado viene de un juego de sabiduría
    private fun showUpdateWisdomDialog(wisdom: Int) {
        val args = Bundle().apply {
            putInt("wisdom", wisdom)
        }

        // The sheet gets its callbacks through the constructor and the wisdom amount through
        // arguments; it cannot be cancelled, so it closes only through its own actions.
        UpdateWisdomBottomSheetFragment(
            onFinish = {
                finish()
            },
            navigator = { activity ->
                startActivity(Intent(this, activity))
            }
        ).apply {
            arguments = args
            isCancelable = false
        }.show(supportFragmentManager, "UpdateWisdomBottomSheet")
    }

    /**
     * Called by the result dialog; with no wisdom value the activity simply finishes.
     */
    override fun onConfirm() {
        wisdom?.let {
            showUpdateWisdomDialog(it)
        } ?: run {
            finish()
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            whenStarted {
                viewModel.eventsFlow.collect { event ->
                    when (event) {
                        is QuizOnlineViewModel.QuizEvent.ShowResult -> {
                            // A negative count clears wisdom, for example -1 gives null, while 0
                            // is kept and later opens the wisdom sheet.
                            wisdom = if (event.wisdomCount >= 0) event.wisdomCount else null
                            // Keys read by the result dialog from its arguments.
                            val bundle = Bundle().apply {
                                putInt("score", event.score)
                                putInt("total", event.total)
                                putLong("time_spent", event.timeSpent)
                                putInt("question_count", event.correctQuestionCount)
                                putInt("wisdom_count", event.wisdomCount)
                            }

                            val resultDialog = QuizOnlineResultDialog().apply {
                                arguments = bundle
                                // Setting the listener routes the dialog's confirm back to
                                // onConfirm here.
                                listener = this@QuizOnlineActivity
                            }
                            resultDialog.show(supportFragmentManager, "QuizOnlineResultDialog")
                        }

                        // Matched with object equality, not is, because TestTimeout is a
                        // singleton.
                        QuizOnlineViewModel.QuizEvent.TestTimeout -> {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.message_timeout_quiz_online_activity),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                        is QuizOnlineViewModel.QuizEvent.TimeUpdated -> {
                            // Mostrar mensaje cuando queda 1 minuto restante
                            if (event.timeRemaining == 60L) {
                                // Shown only when exactly 60 seconds remain, once for each such
                                // event.
                                Snackbar.make(
                                    binding.root,
                                    getString(R.string.message_one_minute_remaining_quiz_online_activity),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }

                        is QuizOnlineViewModel.QuizEvent.ShowMessage -> {
                            Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
