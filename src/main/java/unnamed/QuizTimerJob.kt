/*
 * Counts down the quiz view model's remaining time once a second for as long as the given scope is
 * active. Each tick rewrites the time state with an mm:ss string and a warning flag. An event goes
 * out on each whole minute. On reaching zero, a timeout event is sent and onTimeUp is launched in
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

class QuizTimerJob(private val quizViewModel: QuizViewModel) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000L)
            // Once timeRemaining is 0, the state is returned unchanged, but the loop keeps waking
            // every second.
            quizViewModel._time.update { currentState ->
                if (currentState.timeRemaining > 0) {
                    val newTime = currentState.timeRemaining - 1
                    // For example, 125 remaining becomes 124 and is formatted as "02:04".
                    val formattedTime = String.format(
                        locale = Locale.getDefault(),
                        format = "%02d:%02d",
                        newTime / 60,
                        newTime % 60
                    )
                    val isTimeWarning = newTime <= 60

                    // This fires at 120, at 60 and also at 0, so the final tick sends both
                    // TimeUpdated and QuizTimeout.
                    if (newTime % 60 == 0L) {
                        quizViewModel._event.emit(QuizViewModel.QuizEvent.TimeUpdated(newTime))
                    }

                    if (newTime == 0L) {
                        quizViewModel._event.emit(QuizViewModel.QuizEvent.QuizTimeout)
                        // onTimeUp runs as its own coroutine in viewModelScope rather than inside
                        // this update lambda.
                        quizViewModel.viewModelScope.launch {
                            onTimeUp(quizViewModel)
                        }
                    }

                    TimeState(
                        isTimeWarning,
                        formattedTime,
                        newTime
                    )
                } else currentState
            }
        }
    }

}
