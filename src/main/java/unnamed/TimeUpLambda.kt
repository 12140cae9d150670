package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the timeout message event first and then submits the test, in that order.
 */
class TimeUpLambda(val viewModel: TestViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableEvents.emit(TestViewModel.UiEvent.ShowMessageEvent("¡Tiempo agotado!"))
        viewModel.submitTest() // <-- LLAMADA AL VIEWMODEL
    }
}
