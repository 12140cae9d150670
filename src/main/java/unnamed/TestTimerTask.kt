/*
 * Counts the test timer down once per second while the given scope is active. Each tick lowers
 * timeRemaining inside timerState.update and rebuilds the text and the low-time flag. It emits an
 * event on each whole minute. On reaching zero it emits a timeout event and submits the test. Once
 * the time is zero, the state stays unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import java.util.Locale

class TestTimerTask(
    private val viewModel: TestViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        with(viewModel) {
            while (scope.isActive) {
                delay(1000L)

                timerState.update { current ->
                    if (current.timeRemaining > 0L) {
                        val newTime = current.timeRemaining - 1L
                        val minutes = newTime / 60L
                        val seconds = newTime % 60L
                        // For example, newTime 124 gives 2 minutes and 4 seconds, shown as 02:04.
                        // The low-time flag turns on at 60 seconds or fewer.
                        val timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                        val isTimeLow = newTime <= 60L
                        if (seconds == 0L) {
                            mutableEvents.emit(TestViewModel.UiEvent.TimeUpdatedEvent(newTime))
                        }
                        if (newTime == 0L) {
                            mutableEvents.emit(TestViewModel.UiEvent.TestTimeoutEvent)
                            submitTest()
                        }
                        TimerState(
                            isTimeLow,
                            timerText,
                            newTime
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }
}
