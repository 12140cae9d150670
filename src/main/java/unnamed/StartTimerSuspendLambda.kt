/*
 * Drives a quiz countdown by rewriting the view model's shared timerState each tick: it lowers the
 * remaining seconds, formats them as mm:ss, and marks the last minute as critical. It emits events
 * on the view model's event flow at whole-minute marks and on timeout. Reaching zero launches the
 * time-up action in the view model's own scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

class StartTimerSuspendLambda(
	private val outerViewModel: QuizOnlineViewModel
) {

	// Counts the remaining time down once per second while the scope is active
	suspend fun invoke(scope: CoroutineScope){
		val timerState = outerViewModel.timerState
		val events = outerViewModel.events
		while (scope.isActive) {
			delay(1000L)

			timerState.update { currentState ->
				val currentTime = currentState.timeRemaining
				// At zero the state is returned unchanged, so later ticks emit nothing and do not
				// launch the action again.
				if (currentTime <= 0) {
					return@update currentState
				}

				val newTime = currentTime - 1
				val minutes = newTime / 60
				val seconds = newTime % 60
				// For example, 125 seconds left becomes 124, which is shown as 02:04 and is not
				// yet critical.
				val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
				val isTimeCritical = newTime <= 60

				if (seconds == 0L) {
					events.emit(QuizOnlineViewModel.QuizEvent.TimeUpdated(newTime))
				}

				if (newTime == 0L) {
					events.emit(QuizOnlineViewModel.QuizEvent.TestTimeout)
					outerViewModel.viewModelScope.launch {
						TimeUpAction(outerViewModel).invokeSuspend()
					}
				}

				TimerState(
					isTimeCritical = isTimeCritical,
					timeDisplay = formattedTime,
					timeRemaining = newTime
				)
			}
		}
	}
}
