/*
 * Runs one quiz screen: it reads the Quiz from the "quiz_data" intent extra, falling back to a
 * placeholder with id 0 and title "-", then sets up the toolbar, an answers adapter that reports
 * picks to QuizViewModel, and several lifecycleScope collectors that mirror the view model's
 * state, question changes and timer into the views. Only after the collectors and listeners are
 * set up does it ask the view model to load the questions and start the timer. Back presses and
 * the toolbar's navigation icon both ask for confirmation until the quiz is submitted, and after
 * that they close directly. The result dialog closing also finishes the activity.
 */
package dramelio.superchofe.ui.topics.quiz

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.superchofe.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.Quiz
import unnamed.QuizActivityBinding
import unnamed.QuizAnswersAdapter
import unnamed.QuizObserverSetup
import unnamed.QuizResultDialog
import unnamed.QuizSetupObserversCoroutine
import unnamed.QuizViewModel

@AndroidEntryPoint
class QuizActivity : HiltBaseActivity(), QuizResultDialog.ResultListener {
    lateinit var binding: QuizActivityBinding
    lateinit var adapter: QuizAnswersAdapter
    private lateinit var quiz: Quiz
    val viewModel: QuizViewModel by viewModels()

    /**
     * Enabled from creation, so it takes every back press; isQuizSubmitted is read at the moment
     * of the press, not when the callback is built.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!viewModel.state.value.isQuizSubmitted) showExitDialog() else finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HiltInjector.inject(this)
        binding = QuizActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content sits clear of the status and
        // navigation bars, and returns the insets unconsumed for the children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }

        // 1. Obtener Quiz del Intent
        quiz = IntentCompat.getParcelableExtra(intent, "quiz_data", Quiz::class.java) ?: Quiz(
            0,
            0,
            "-",
            0,
            null,
            false,
            0L
        )

        // 2. Configurar Toolbar
        binding.toolbar.title = quiz.title
        // Same rule as the back callback, so the navigation icon and the back gesture behave
        // alike.
        binding.toolbar.setNavigationOnClickListener {
            if (!viewModel.state.value.isQuizSubmitted) showExitDialog() else finish()
        }

        // Returns true only for the shuffle item, and false lets any other menu item fall through
        // to default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            // 1. Hacemos referencia al ID que vimos en el XML
            if (menuItem.itemId == R.id.action_shuffle) {

                // 2. Llamamos a la función que recarga las preguntas de este quiz
                viewModel.shuffleQuestions(quiz.quizId)

                // 3. Mostramos un mensaje rápido
                Toast.makeText(this, "Orden de preguntas cambiado", Toast.LENGTH_SHORT).show()

                true // Indicamos que el click fue manejado
            } else {
                false
            }
        }

        // 3. Configurar RecyclerView
        adapter = QuizAnswersAdapter { answerId, questionId ->
            viewModel.onAnswerSelect(questionId, answerId)
        }
        binding.recyclerViewAnswers.adapter = adapter
        binding.recyclerViewAnswers.layoutManager = LinearLayoutManager(this)

        // 4. Observadores
        lifecycleScope.launch {
            // Every emission plays the slide animation once, with its Boolean choosing the
            // direction.
            viewModel.questionChanges.collect { forward -> animateQuestionOut(forward) }
        }

        lifecycleScope.launch {
            // collectLatest cancels the previous block when a newer state arrives, and a null
            // currentQuestion leaves whatever question the adapter already shows.
            viewModel.state.collectLatest { state ->
                // A. Actualizar RecyclerView con la pregunta del estado
                val question = state.currentQuestion
                if (question != null) {
                    adapter.submitQuestion(question)
                }
            }
        }

        // Question text, number, image and the buttons, while the activity is started.
        lifecycleScope.launch { QuizObserverSetup(this@QuizActivity).observe(this) }

        lifecycleScope.launch {
            // Each timer emission replaces the label with its formattedTime.
            viewModel.time.collect { binding.textViewTimer.text = it.formattedTime }
        }

        // The quiz events (result dialog, one-minute warning, time-out and load error messages),
        // while the activity is started.
        lifecycleScope.launch { QuizSetupObserversCoroutine(this@QuizActivity).run() }

        // 5. Listeners de navegación
        binding.buttonPrevious.setOnClickListener { viewModel.previousQuestion() }
        // The previous and next buttons only notify the view model, and the shown question changes
        // through the state collector above.
        binding.buttonNext.setOnClickListener { viewModel.nextQuestion() }

        // 6. Cargar Datos e Iniciar Timer
        viewModel.loadQuestions(quiz.quizId)
        // onCreate runs again when the activity is recreated while the view model is kept, so
        // loadQuestions and startTimer reach the same view model again with the same quiz id.
        viewModel.startTimer()

        // Registered against this activity's lifecycle, so the dispatcher drops the callback when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.title_exit_quiz_dialog))
            .setMessage(getString(R.string.message_exit_quiz_dialog))
            .setPositiveButton(getString(R.string.action_accept)) { _, _ -> finish() }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    /**
     * For forward = true the image slides 100 px right while fading out over 200 ms, then jumps to
     * -100 px and slides back to 0 while fading in over another 200 ms, 400 ms in all, and
     * backward mirrors the signs.
     */
    private fun animateQuestionOut(forward: Boolean) {
        val distance = 100f
        val direction = if (forward) distance else -distance
        binding.imageViewQuestion.animate().translationX(direction).alpha(0f).setDuration(200)
            .withEndAction {
                binding.imageViewQuestion.translationX = -direction
                binding.imageViewQuestion
                    .animate().translationX(0f)
                    .alpha(1f).setDuration(200).start()
            }.start()
    }

    /**
     * The result dialog has closed: the quiz is over, so the screen closes too.
     */
    override fun onDismissed() {
        finish()
    }
}
