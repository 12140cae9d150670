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
    @ApplicationContext private val appContext: Context,
    private val currentUserIdFromCacheUseCase: CurrentUserIdFromCacheUseCase
) : ViewModel() {

    sealed class QuizEvent {
        data class ShowMessage(val message: String) : QuizEvent()
        data class ShowResult(val score: Int, val total: Int, val timeSpent: Long, val correctQuestionCount : Int, val wisdomCount: Int) : QuizEvent()
        data class TimeUpdated(val timeRemaining: Long) : QuizEvent()
        data object TestTimeout : QuizEvent()
    }

    private val _quizState = MutableStateFlow(QuizUiState())
    val quizState: StateFlow<QuizUiState> = _quizState.asStateFlow()
    private val _timerState = MutableStateFlow(TimerState())
    val timerState: StateFlow<TimerState> = _timerState.asStateFlow()
    private val _events = MutableSharedFlow<QuizEvent>()
    val events: SharedFlow<QuizEvent> = _events.asSharedFlow()

    private var timerJob: Job? = null

    suspend fun hasCachedUserId(): Boolean {
        // Suspends until the cache flow emits its first value.
        return currentUserIdFromCacheUseCase().first() != null
    }

    fun submitTest() {
        viewModelScope.launch {
            val quizState = _quizState.value
            val timerState = _timerState.value
            val totalDuration = quizState.durationMinutes * 60L
            // Seconds, given that timeRemaining counts seconds like totalDuration.
            val timeSpent = totalDuration - timerState.timeRemaining
            var correctAnswersCount = 0
            val total = quizState.questions.size
            var score = 0
            // Integer share of 100: with 3 questions each is worth 33, so a perfect score is 99.
            // An empty question list throws ArithmeticException.
            val pointsPerQuestion = 100 / total

            for (q in quizState.questions) {
                if (q.isCorrect) {
                    score += pointsPerQuestion
                    correctAnswersCount ++
                }
            }

            // The score is published before the suspending user lookup below.
            _quizState.update { it.copy(isSubmitted = true, finalScore = score) }

            // -1 when no user is cached; otherwise half the correct answers plus a bonus for finishing fast
            val wisdomCount = if (hasCachedUserId()) {
                // Integer percentage before conversion: 600 s total and 50 s spent give 8, so the
                // bonus is 3.
                val spentPercentage = (100L * timeSpent / totalDuration).toDouble()
                if (correctAnswersCount >= 2) {
                    val bonus = when {
                        spentPercentage < 10.0 -> 3
                        spentPercentage < 25.0 -> 2
                        spentPercentage < 50.0 -> 1
                        else -> 0
                    }
                    // Example: 7 correct answers in 20% of the time earn 3 + 2 = 5.
                    correctAnswersCount / 2 + bonus
                } else {
                    0
                }
            } else {
                -1
            }

            // The total is the maximum score, 100, not the question count.
            _events.emit(QuizEvent.ShowResult(score, 100, timeSpent, correctAnswersCount, wisdomCount))
            timerJob?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }
}
