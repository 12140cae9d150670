/*
 * Runs a timed online quiz for a list of questions and exposes its state as flows. startQuiz
 * resets the question list, the countdown (60 per question) and the progress. selectAnswer and the
 * navigation methods then change that shared state. submitTest reads the same state to compute the
 * score and a reward count, and reports them as a one-off ShowResult event. The timer runs in a
 * single cancellable job that is replaced on restart and stopped on pause, on submit or when the
 * view model is cleared.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuizOnlineViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val currentUserIdFromCacheUseCase: CurrentUserIdFromCacheUseCase
) : ViewModel() {

    sealed class QuizEvent {
        data class ShowMessage(val message: String) : QuizEvent()
        data class ShowResult(val score: Int, val total: Int, val timeSpent: Long, val correctQuestionCount : Int, val wisdomCount: Int) : QuizEvent()
        data class TimeUpdated(val timeRemaining: Long) : QuizEvent()
        data object TestTimeout : QuizEvent()
    }

    private val _quizState = MutableStateFlow(QuizUiState())
    val quizStateFlow: StateFlow<QuizUiState> = _quizState.asStateFlow()
    /**
     * timeRemaining counts seconds: startQuiz sets 60 per question, and submitTest subtracts it
     * from minutes times 60.
     */
    val timerState = MutableStateFlow(TimerState())
    /**
     * Has no replay or buffer, so emit waits for the current collectors, and an event emitted
     * while none collect is dropped.
     */
    val events = MutableSharedFlow<QuizEvent>()
    val eventsFlow: SharedFlow<QuizEvent> = events.asSharedFlow()
    // Share of the questions already passed, 0 to 100.
    val quizProgress = MutableStateFlow(0)

    private var timerJob: Job? = null

    /**
     * Starts a game over the questions: none answered, one minute per question.
     */
    fun startQuiz(questions: List<QuizOnlineQuestion>) {
        _quizState.value = QuizUiState(
            questions = questions.map { QuizOnlineQuestionWithAnswers(it, null, false, false, 0L) },
            durationMinutes = questions.size
        )
        timerState.value = TimerState(timeRemaining = questions.size * 60L)
        quizProgress.value = 0
    }

    fun startTimer() {
        timerJob?.cancel()
        // Cancelling first means at most one countdown job is ever running.
        timerJob = viewModelScope.launch { StartTimerSuspendLambda(this@QuizOnlineViewModel).invoke(this) }
    }

    fun pauseTimer() {
        timerJob?.cancel()
    }

    /**
     * Records the answer of the current question; an answered question keeps its first answer.
     */
    fun selectAnswer(index: Int) {
        _quizState.update { state ->
            val current = state.questions.getOrNull(state.currentQuestion)
            // Ignores the answer after submission, with no current question, or once this question
            // is answered.
            if (state.isSubmitted || current == null || current.isAnswered) return@update state
            val answered = QuizOnlineQuestionWithAnswers(
                current.quizOnlineQuestion, index, true,
                index == current.quizOnlineQuestion.correctAnswerIndex, current.timeSpent
            )
            // Only the entry at the current index is replaced; the other questions keep their
            // instances.
            state.copy(questions = state.questions.mapIndexed { i, q -> if (i == state.currentQuestion) answered else q })
        }
    }

    /**
     * After the last question the game is submitted.
     */
    fun goToNext() {
        val state = _quizState.value
        // Also true when totalQuestions is 0, so an empty quiz goes straight to submission.
        if (state.currentQuestion >= state.totalQuestions - 1) {
            if (!state.isSubmitted) submitTest()
        } else {
            moveTo(state.currentQuestion + 1)
        }
    }

    fun goToPrevious() = moveTo(_quizState.value.currentQuestion - 1)

    private fun moveTo(index: Int) {
        val state = _quizState.value
        // Out-of-range moves are ignored, so going back from the first question does nothing.
        if (index < 0 || index >= state.totalQuestions) return
        _quizState.value = state.copy(currentQuestion = index)
        // Integer percentage of the questions before this one: index 2 of 5 gives 40, and the last
        // of 5 gives 80.
        quizProgress.value = index * 100 / state.totalQuestions
    }

    suspend fun hasCachedUserId(): Boolean {
        return currentUserIdFromCacheUseCase().first() != null
    }

    fun submitTest() {
        viewModelScope.launch {
            val quizState = _quizState.value
            val timerState = this@QuizOnlineViewModel.timerState.value
            val totalDuration = quizState.durationMinutes * 60L
            // Example: 3 questions give 180 seconds; with 45 left, timeSpent is 135.
            val timeSpent = totalDuration - timerState.timeRemaining
            var correctAnswersCount = 0
            val total = quizState.questions.size
            var score = 0
            // Integer share of 100: with 3 questions each is worth 33, so a perfect score is 99.
            // An empty question list scores 0.
            val pointsPerQuestion = if (total > 0) 100 / total else 0

            for (q in quizState.questions) {
                if (q.isCorrect) {
                    score += pointsPerQuestion
                    correctAnswersCount ++
                }
            }

            // Marks the quiz submitted before the reward is computed, so later answers are already
            // refused.
            _quizState.update { it.copy(isSubmitted = true, finalScore = score) }

            // -1 when no user is cached; otherwise half the correct answers plus a bonus for finishing fast
            val wisdomCount = if (hasCachedUserId()) {
                // Divides as integers before converting: 100 * 135 / 180 gives 75.0. Five correct
                // answers at 20% spent give 5 / 2 + 2 = 4.
                val spentPercentage = if (totalDuration > 0) (100L * timeSpent / totalDuration).toDouble() else 0.0
                if (correctAnswersCount >= 2) {
                    val bonus = when {
                        spentPercentage < 10.0 -> 3
                        spentPercentage < 25.0 -> 2
                        spentPercentage < 50.0 -> 1
                        else -> 0
                    }
                    correctAnswersCount / 2 + bonus
                } else {
                    0
                }
            } else {
                -1
            }

            // The total is always 100, however many questions there are.
            events.emit(QuizEvent.ShowResult(score, 100, timeSpent, correctAnswersCount, wisdomCount))
            // Runs only after emit returns, which may wait for collectors to receive the event.
            timerJob?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }
}
