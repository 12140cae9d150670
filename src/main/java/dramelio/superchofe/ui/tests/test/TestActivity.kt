/*
 * Runs one exam screen. onCreate binds the views and reads the TestResult from the intent. It then
 * sets up the toolbar, the answer list, three observer coroutines and the previous/next buttons.
 * Last, it starts the quiz load and a timer in the view model's scope and registers a back
 * handler. Moving between questions goes through animateSlide, whose end action calls onSlideEnd.
 * onSlideEnd changes the question index in the view model while the old question is invisible,
 * then slides the new one in. The back key and the toolbar's navigation icon both end in
 * backCallback, which asks for confirmation until the exam is submitted and closes the screen
 * afterwards.
 */
package dramelio.superchofe.ui.tests.test

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityBindings
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.LoadQuizJob
import unnamed.ResultDialogFragment
import unnamed.TestActivityObserverJob
import unnamed.TestLaunchAdapter
import unnamed.TestQuestionObserverJob
import unnamed.TestResult
import unnamed.TestTimerTask
import unnamed.TestViewModel
import unnamed.observeTestState

@AndroidEntryPoint
class TestActivity : HiltBaseActivity(), ResultDialogFragment.ResultListener {

    /**
     * Set in onCreate before any listener or animation that reads it can run.
     */
    lateinit var binding: ActivityBindings
    val viewModel: TestViewModel by viewModels()
    /**
     * Null until onCreate creates it.
     */
    var adapter: TestLaunchAdapter? = null
    /**
     * Holds the intent's exam or a placeholder when the extra is absent; its id selects the quiz
     * to load.
     */
    lateinit var test: TestResult
    /**
     * Enabled from construction, so once registered it intercepts every back press; the submitted
     * flag is read at press time, not at registration.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Before submission, back only opens the confirmation dialog; after submission it
            // closes the screen at once.
            if (!viewModel.uiState.value.isTestSubmitted) {
                showExitDialog()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before any view is bound and before the view model is first used below.
        HiltInjector.inject(this)

        // Inflated without a parent, so the root's layout params are applied when setContentView
        // attaches it.
        val view = layoutInflater.inflate(R.layout.activity_test, null, false)
        // Bind the required views, keeping the id of the one being looked up for the error message.
        var id = R.id.appBar_layout
        // The app bar, question card, timer icon and buttons row are only checked for presence and
        // are not kept.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.button_next
            val nextButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (nextButton != null) {
                id = R.id.button_previous
                val previousButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (previousButton != null) {
                    id = R.id.cardView_question
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                        id = R.id.imageView_question
                        val questionImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                        if (questionImage != null) {
                            id = R.id.imageView_timer
                            if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) != null) {
                                id = R.id.linearLayout_buttons
                                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                    // The root must be a LinearLayout, or the cast throws
                                    // ClassCastException before the remaining lookups.
                                    val root = view as LinearLayout
                                    id = R.id.recyclerView_answers
                                    val answers = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (answers != null) {
                                        id = R.id.textView_numberOfQuestion
                                        val questionNumber =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (questionNumber != null) {
                                            id = R.id.textView_question
                                            val questionText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (questionText != null) {
                                                id = R.id.textView_timer
                                                val timerText =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                if (timerText != null) {
                                                    id = R.id.toolbar
                                                    val toolbar =
                                                        ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                                    if (toolbar != null) {
                                                        binding = ActivityBindings(
                                                            root, nextButton, previousButton, questionImage,
                                                            answers, questionNumber, questionText, timerText,
                                                            toolbar)
                                                        // The content is set only after every required view
                                                        // has been found.
                                                        setContentView(root)

                                                        // Pads the root by the system bar insets and returns
                                                        // the insets unconsumed, so child views still
                                                        // receive them.
                                                        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                                                            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                                                            v.updatePadding(bars.left, bars.top, bars.right, bars.bottom)
                                                            insets
                                                        }

                                                        // If the "test_data" extra is missing, a placeholder
                                                        // built from fixed values is used so the screen
                                                        // still opens. Its id is what LoadQuizJob then
                                                        // receives.
                                                        test = IntentCompat.getParcelableExtra(intent,
                                                            "test_data", TestResult::class.java)
                                                            ?: TestResult(0, "-", 0, null, false, 0L)

                                                        // With the placeholder this shows "-".
                                                        binding.toolbar.title = test.title
                                                        // Sent through the dispatcher rather than calling
                                                        // finish, so the same confirmation logic in
                                                        // backCallback applies to the navigation icon.
                                                        binding.toolbar.setNavigationOnClickListener {
                                                            onBackPressedDispatcher.onBackPressed() }
                                                        // The exam toolbar has no menu items of its own.
                                                        binding.toolbar.setOnMenuItemClickListener { false }

                                                        // Each click on an answer passes its list position
                                                        // to onAnswerSelect.
                                                        adapter = TestLaunchAdapter { position ->
                                                            viewModel.onAnswerSelect(position) }

                                                        val recyclerView = binding.recyclerView
                                                        recyclerView.adapter = adapter
                                                        recyclerView.layoutManager = LinearLayoutManager(this)

                                                        // These three coroutines run in the activity's scope
                                                        // and are cancelled when it is destroyed, then
                                                        // launched again on the next onCreate.
                                                        lifecycleScope.launch { observeTestState(this@TestActivity) }
                                                        lifecycleScope.launch { TestActivityObserverJob.run(this@TestActivity) }
                                                        lifecycleScope.launch { TestQuestionObserverJob(this@TestActivity)() }

                                                        binding.previousButton.setOnClickListener {
                                                            // At the first question, index 0, the click does
                                                            // nothing; otherwise the question slides out to the
                                                            // left and onSlideEnd steps back.
                                                            if (viewModel.uiState.value.currentQuestionIndex > 0) animateSlide(false) }
                                                        binding.nextButton.setOnClickListener { onNextClick() }

                                                        // Copies the id into a local, so the launched job
                                                        // does not read the activity's test property.
                                                        val testId = test.id
                                                        // Runs in the view model's scope, so it is not
                                                        // cancelled by activity recreation, while each new
                                                        // onCreate launches another load.
                                                        viewModel.viewModelScope.launch {
                                                            LoadQuizJob(viewModel, testId).run()
                                                        }
                                                        // The timer job is kept on the view model, and each
                                                        // onCreate replaces the stored reference with the
                                                        // job it has just launched.
                                                        viewModel.job = viewModel.viewModelScope.launch {
                                                            TestTimerTask(viewModel).run(this)
                                                        }
                                                        // Registered with this activity as owner, so the
                                                        // callback is active only while the activity is
                                                        // started and is removed when it is destroyed.
                                                        onBackPressedDispatcher.addCallback(this, backCallback)
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view that was not found; for example a missing timer text reports
        // textView_timer.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun animateSlide(forward: Boolean) {
        // The sign sets the direction and is passed on to onSlideEnd to choose the step: forward
        // moves the question 100 px to the right, backward 100 px to the left.
        val slideOutDistance = if (forward) 100f else -100f

        // Fades and slides out over 200 ms; withEndAction runs onSlideEnd only if the animation
        // ends rather than being cancelled.
        binding.questionContainer.animate()
            .translationX(slideOutDistance)
            .alpha(0f)
            .setDuration(200)
            .withEndAction { onSlideEnd(slideOutDistance) }
            .start()
    }

    /**
     * On the last question the exam is submitted; before it, the next question slides in.
     */
    fun onNextClick() {
        // A single snapshot of the state is used for both checks.
        val state = viewModel.uiState.value
        // With 10 questions, indices 0 to 8 slide forward and index 9 submits. Once submitted,
        // further clicks on the last question do nothing. With 0 questions the first check is 0 <
        // -1, so the click goes straight to submission.
        if (state.currentQuestionIndex < state.totalQuestions - 1) {
            animateSlide(true)
        } else if (!state.isTestSubmitted) {
            viewModel.submitTest()
        }
    }

    /**
     * Runs when the question has slid out: moves to the next or previous question and slides it in
     * from the other side.
     */
    fun onSlideEnd(slideOutDistance: Float) {
        // For a forward slide of 100 the index advances and the new question starts at -100, then
        // returns to 0, entering from the left.
        if (slideOutDistance > 0) viewModel.nextQuestion() else viewModel.previousQuestion()
        // Alpha is still 0 from the slide-out, so the new question fades in while it moves back to
        // its place.
        binding.questionContainer.translationX = -slideOutDistance
        binding.questionContainer.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    /**
     * The result dialog has closed; the exam stays open to review the answers.
     */
    override fun onDismissed() {
    }

    /**
     * The positive button closes the exam. The negative button has no listener.
     */
    fun showExitDialog() {
        // Built and shown fresh on each back press made before submission.
        AlertDialog.Builder(this).run {

            setTitle(getString(R.string.title_exit_test_dialog))
            setMessage(getString(R.string.message_exit_test_dialog))
            // Calls finish directly, so closing here does not pass through backCallback again.
            setPositiveButton(
                getString(R.string.action_accept)
            ) { _, _ -> finish() }
            setNegativeButton(
                getString(R.string.action_cancel),
                null
            )

            show()
        }
    }
}
