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
import javax.inject.Inject

class QuizViewModel @Inject constructor(
    private val getQuestionsByQuizUseCase: QuizQuestionLoader,
    private val saveQuizResultUseCase: SaveQuizResultUseCase
) : ViewModel() {

    var job : Job? = null

    private val _state = MutableStateFlow(QuizState())
    val state = _state.asStateFlow()

    private val _time = MutableStateFlow(TimeState())
    val time = _time.asStateFlow()

    /**
     * The last seven emitted events are replayed to any collector that subscribes late.
     */
    private val _event = MutableSharedFlow<QuizEvent>(
        replay = 7
    )
    val events = _event.asSharedFlow()

    /**
     * Only answered questions count toward the score. The score is written to state, then saved,
     * then sent as a ShowResult event, in that order.
     */
    fun submitQuiz() {
        viewModelScope.launch {
            val currentState = _state.value
            val score = currentState.questions
                .filter { it.answered }
                .sumOf {
                    it.answer.score
                }

            _state.update {
                it.copy(totalScore = score)
            }

            // If this save throws, the coroutine ends before ShowResult is emitted and before the
            // job is cancelled.
            saveQuizResultUseCase.repository.saveQuizResult(
                currentState.quizId,
                score
            )

            // For example, 10 questions with 420 seconds left give total 10 × 20 = 200 and
            // timeSpent 10 × 60 − 420 = 180.
            _event.emit(
                QuizEvent.ShowResult(
                    score = score,
                    total = currentState.totalQuestions.times(20),
                    timeSpent = _state.value.totalQuestions * 60L - _time.value.timeRemaining,
                    correctQuestionCount = currentState.questions.count { it.answered }
                )
            )

            // The job is cancelled only after the result event has been emitted.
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
