/*
 * Runs a timed quiz. Questions, the current index, the chosen answers and the score live in an
 * immutable QuizState on one StateFlow, and the countdown lives in a separate TimeState flow.
 * startTimer launches a QuizTimerJob that gets this view model. The job is cancelled on submit and
 * when the view model is cleared. One-off outcomes go out on a replaying event flow, and each
 * change of index is sent on questionChanges.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class QuizViewModel @Inject constructor(
    private val getQuestionsByQuizUseCase: QuizQuestionLoader,
    private val saveQuizResultUseCase: SaveQuizResultUseCase
) : ViewModel() {

    /**
     * Only one timer is kept: startTimer cancels the earlier job before storing a new one, so two
     * countdowns never run together.
     */
    var job : Job? = null

    val _state = MutableStateFlow(QuizState())
    val state = _state.asStateFlow()

    val _time = MutableStateFlow(TimeState())
    val time = _time.asStateFlow()

    /**
     * A collector that subscribes late still gets up to the 7 most recent events.
     */
    val _event = MutableSharedFlow<QuizEvent>(
        replay = 7
    )
    val events = _event.asSharedFlow()

    /**
     * One emission per move to another question: true forward, false back.
     */
    private val _questionChanges = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val questionChanges = _questionChanges.asSharedFlow()

    /**
     * Loads the quiz's questions, all unanswered, and sets the time: 60 seconds a question.
     */
    fun loadQuestions(quizId: Int, shuffle: Boolean = false) {
        viewModelScope.launch {
            try {
                val loaded = getQuestionsByQuizUseCase.loadQuestions(quizId)
                val questions = (if (shuffle) loaded.shuffled() else loaded).map { QuizQuestion(it) }
                // Each question gets a budget of 60 seconds. For example, 10 questions give 600
                // seconds, which formatTime shows as 10:00.
                val duration = 60L * questions.size
                // Goes back to index 0, sets both flags to false and the score to 0. The arguments
                // are positional, so their order must match QuizState's constructor.
                _state.value = QuizState(quizId, questions, 0, questions.size, false, false, 0, duration)
                _time.value = TimeState(false, formatTime(duration), duration)
            } catch (e: Exception) {
                // If loading fails, the previous state stays as it is and only a message event
                // goes out.
                _event.emit(QuizEvent.ShowMessage("Error al cargar el cuestionario"))
            }
        }
    }

    fun shuffleQuestions(quizId: Int) {
        loadQuestions(quizId, shuffle = true)
        // tryEmit never suspends. With no collector subscribed, the value is simply dropped.
        _questionChanges.tryEmit(true)
    }

    fun startTimer() {
        job?.cancel()
        // this@QuizViewModel gives the timer access to this view model's flows, and this is the
        // scope of the newly launched coroutine.
        job = viewModelScope.launch { QuizTimerJob(this@QuizViewModel).run(this) }
    }

    /**
     * Records the chosen option of a question; an answered question keeps its first answer.
     */
    fun onAnswerSelect(questionId: Int, answerId: Int) {
        // The update lambda may run more than once under contention, so it has no side effects.
        // After submission it returns the same state, so the flow emits nothing new.
        _state.update { current ->
            if (current.isQuizSubmitted) return@update current
            val questions = current.questions.map {
                if (it.item.id == questionId && !it.answered) it.copy(selected = answerId) else it
            }
            QuizState(current.quizId, questions, current.currentQuestionIndex, current.totalQuestions,
                current.isQuizCompleted, current.isQuizSubmitted, current.totalScore, current.quizDuration)
        }
    }

    /**
     * moveTo rejects index -1, so going back from the first question does nothing.
     */
    fun previousQuestion() = moveTo(_state.value.currentQuestionIndex - 1, false)

    /**
     * On the last question, once every question is answered, this submits the quiz.
     */
    fun nextQuestion() {
        val current = _state.value
        // Submission is checked before moving, so a ready quiz is submitted and the index stays
        // where it is. After submission, this only moves forward.
        if (current.isReadyToSubmit() && !current.isQuizSubmitted) submitQuiz()
        else moveTo(current.currentQuestionIndex + 1, true)
    }

    private fun moveTo(index: Int, forward: Boolean) {
        val current = _state.value
        // An out-of-range index returns without a questionChanges signal. For example, with 5
        // questions, calling nextQuestion on index 4 asks for index 5 and stops here.
        if (index < 0 || index >= current.totalQuestions) return
        _state.value = QuizState(current.quizId, current.questions, index, current.totalQuestions,
            current.isQuizCompleted, current.isQuizSubmitted, current.totalScore, current.quizDuration)
        _questionChanges.tryEmit(forward)
    }

    /**
     * 125 seconds give 02:05. Minutes have no upper limit, so 3600 seconds give 60:00.
     */
    fun formatTime(seconds: Long): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Only correctly answered questions count toward the score. The score is written to state, then saved,
     * then sent as a ShowResult event, in that order.
     */
    fun submitQuiz() {
        viewModelScope.launch {
            val currentState = _state.value
            // Sums the score of each answered question, using the state read when this coroutine
            // began.
            val score = currentState.questions
                .filter { it.answered }
                .sumOf {
                    it.score
                }

            // Marks the quiz as both completed and submitted and stores the score.
            _state.update {
                QuizState(it.quizId, it.questions, it.currentQuestionIndex, it.totalQuestions, true, true, score, it.quizDuration)
            }

            // If saving throws, the coroutine ends here, before the result event and before the
            // timer is cancelled.
            saveQuizResultUseCase.repository.saveQuizResult(
                currentState.quizId,
                score
            )

            // For example, 5 questions give a total of 100 and a 300-second budget. With 120
            // seconds left, timeSpent is 180.
            _event.emit(
                QuizEvent.ShowResult(
                    score = score,
                    total = currentState.totalQuestions.times(20),
                    timeSpent = _state.value.totalQuestions * 60L - _time.value.timeRemaining,
                    correctQuestionCount = currentState.questions.count { it.isCorrect }
                )
            )

            // The timer stops only after the result event has gone out.
            job?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    sealed class QuizEvent {
        data object QuizTimeout : QuizEvent()

        data class ShowMessage(
            val message: String
        ) : QuizEvent()
        data class ShowResult(
            val score: Int,
            val total: Int,
            val timeSpent: Long,
            val correctQuestionCount: Int
        ) : QuizEvent()

        data class TimeUpdated(
            val timeRemaining: Long
        ) : QuizEvent()
    }
}
