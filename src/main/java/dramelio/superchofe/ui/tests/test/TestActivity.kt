package dramelio.superchofe.ui.tests.test

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityBindings
import unnamed.AlertBuilder
import unnamed.AnswerClickCallback
import unnamed.BaseActivity
import unnamed.ButtonClickListener
import unnamed.Errors
import unnamed.HiltInjector
import unnamed.IntentExtractor
import unnamed.LoadQuizJob
import unnamed.NavigationClickListener
import unnamed.ResultDialogFragment
import unnamed.StartTestJob
import unnamed.TestActivityObserverJob
import unnamed.TestExitAction
import unnamed.TestLaunchAdapter
import unnamed.TestMenuListener
import unnamed.TestNextAction
import unnamed.TestObserversCoroutine
import unnamed.TestResult
import unnamed.TestSlideEndAction
import unnamed.TestTimerTask
import unnamed.TestViewModel
import unnamed.ViewCompatHelper
import unnamed.ViewFinder
import unnamed.ViewPropertyCompat

@AndroidEntryPoint
class TestActivity : BaseActivity(), ResultDialogFragment.ResultListener {

    lateinit var binding: ActivityBindings
    val viewModel: TestViewModel by viewModels()
    var adapter: TestLaunchAdapter? = null
    lateinit var test: TestResult
    /**
     * Enabled from the start. Before the test is submitted, back asks for confirmation. After
     * submission it closes the screen directly.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!viewModel.uiState.value.isTestSubmitted) {
                showExitDialog()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HiltInjector.inject(this)

        val view = layoutInflater.inflate(R.layout.activity_test, null, false)
        // Bind the required views, keeping the id of the one being looked up for the error message.
        var id = R.id.appBar_layout
        if (ViewFinder.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.button_next
            val nextButton = ViewFinder.findChildViewById<MaterialButton>(view, id)
            if (nextButton != null) {
                id = R.id.button_previous
                val previousButton = ViewFinder.findChildViewById<MaterialButton>(view, id)
                if (previousButton != null) {
                    id = R.id.cardView_question
                    if (ViewFinder.findChildViewById<MaterialCardView>(view, id) != null) {
                        id = R.id.imageView_question
                        val questionImage = ViewFinder.findChildViewById<ShapeableImageView>(view, id)
                        if (questionImage != null) {
                            id = R.id.imageView_timer
                            if (ViewFinder.findChildViewById<ShapeableImageView>(view, id) != null) {
                                id = R.id.linearLayout_buttons
                                if (ViewFinder.findChildViewById<LinearLayout>(view, id) != null) {
                                    // The cast runs before the remaining lookups. A different root
                                    // type throws ClassCastException rather than reporting a
                                    // missing view.
                                    val root = view as LinearLayout
                                    id = R.id.recyclerView_answers
                                    val answers = ViewFinder.findChildViewById<RecyclerView>(view, id)
                                    if (answers != null) {
                                        id = R.id.textView_numberOfQuestion
                                        val questionNumber =
                                            ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                        if (questionNumber != null) {
                                            id = R.id.textView_question
                                            val questionText = ViewFinder.findChildViewById<TextView>(view, id)
                                            if (questionText != null) {
                                                id = R.id.textView_timer
                                                val timerText =
                                                    ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                                if (timerText != null) {
                                                    id = R.id.toolbar
                                                    val toolbar =
                                                        ViewFinder.findChildViewById<MaterialToolbar>(view, id)
                                                    if (toolbar != null) {
                                                        binding = ActivityBindings(
                                                            root, nextButton, previousButton, questionImage,
                                                            answers, questionNumber, questionText, timerText,
                                                            toolbar)
                                                        // The content view is set only once every required
                                                        // view has been found.
                                                        setContentView(root)

                                                        ViewCompatHelper.Impl.setOnApplyWindowInsetsListener(
                                                            binding.root, ViewPropertyCompat())

                                                        // If the "test_data" extra is missing, a placeholder
                                                        // built from fixed values is used so the screen
                                                        // still opens. Its id is what StartTestJob then
                                                        // receives.
                                                        test = IntentExtractor.getParcelable(intent,
                                                            "test_data", TestResult::class.java)
                                                            ?: TestResult(0, "-", 0, null, false, 0L)

                                                        binding.toolbar.title = test.title
                                                        binding.toolbar.setNavigationOnClickListener(
                                                            NavigationClickListener(this, 1))
                                                        binding.toolbar.setOnMenuItemClickListener(
                                                            TestMenuListener(this))

                                                        adapter = TestLaunchAdapter(
                                                            AnswerClickCallback(2, this))

                                                        val recyclerView = binding.recyclerView
                                                        recyclerView.adapter = adapter
                                                        recyclerView.layoutManager = LinearLayoutManager(this)

                                                        // These three coroutines run on the activity's
                                                        // lifecycle scope and are cancelled when it is
                                                        // destroyed.
                                                        lifecycleScope.launch { TestObserversCoroutine(this@TestActivity)() }
                                                        lifecycleScope.launch { TestActivityObserverJob(this@TestActivity)() }
                                                        lifecycleScope.launch { LoadQuizJob(this@TestActivity)() }

                                                        binding.previousButton.setOnClickListener(
                                                            TestNextAction(this))
                                                        binding.nextButton.setOnClickListener(
                                                            ButtonClickListener(this, 1))

                                                        // The id is read into a local before launching, so
                                                        // the job receives that value.
                                                        val testId = test.id
                                                        viewModel.viewModelScope.launch {
                                                            StartTestJob(viewModel, testId)()
                                                        }
                                                        // Keeps the timer's Job on the view model, which
                                                        // holds the handle for cancelling it. Being in
                                                        // viewModelScope, it is not tied to this activity's
                                                        // lifecycle.
                                                        viewModel.timer = viewModel.viewModelScope.launch {
                                                            TestTimerTask(viewModel)()
                                                        }
                                                        // Registered with this activity as owner, so the
                                                        // callback is active only while the activity is at
                                                        // least started. It is removed on destroy.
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
        // `id` holds the id of the first lookup that returned null. The app bar, card, timer image
        // and button row are only checked for presence.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun animateSlide(forward: Boolean) {
        // Forward moves the view +100 px and back moves it -100 px. Over 200 ms it also fades to
        // alpha 0, and the end action receives the same distance.
        val slideOutDistance = if (forward) 100f else -100f

        binding.questionContainer.animate()
            .translationX(slideOutDistance)
            .alpha(0f)
            .setDuration(200)
            .withEndAction(TestSlideEndAction(this, slideOutDistance))
            .start()
    }

    /**
     * The positive button runs TestExitAction. The negative button has no listener.
     */
    fun showExitDialog() {
        AlertBuilder(this).run {

            alert.mTitle = getString(R.string.title_exit_test_dialog)
            alert.mMessage = getString(R.string.message_exit_test_dialog)
            setPositiveButton(
                getString(R.string.action_accept),
                TestExitAction(this@TestActivity)
            )
            setNegativeButton(
                getString(R.string.action_cancel),
                null
            )

            show()
        }
    }
}
