/*
 * Loads the questions for one test through the view model's use case and resets the quiz state
 * from them. Each question gets a fresh QuestionState, and the duration is 60 seconds per
 * question. The timer is then seeded from that duration, so the two updates must stay in this
 * order.
 */
package unnamed

import kotlinx.coroutines.flow.update

class LoadQuizJob(
    private val quizViewModel: TestViewModel,
    private val testId: Int
) {

    suspend fun run() {
        try {
            val questions = quizViewModel.questionsUseCase.loadQuestionsByTest(testId)
            // For example, 10 loaded questions give a totalQuestions of 10 and a testDuration of
            // 600.
            quizViewModel.uiStateFlow.update { current ->
                current.copy(
                    testId = testId,
                    questions = questions.map { question ->
                        QuestionState(question, null, false, false, 0L)
                    },
                    totalQuestions = questions.size,
                    // 60 seconds per question
                    testDuration = 60L * questions.size,
                )
            }
            // timeRemaining is read back from uiState's testDuration here rather than worked out
            // again.
            quizViewModel.timerState.update { currentState ->
                currentState.copy(
                    timeRemaining = quizViewModel.uiState.value.testDuration
                )
            }
        } catch (e: Exception) {
            // If loading throws, neither state flow is updated and only this message event is
            // sent.
            quizViewModel.mutableEvents.emit(
                TestViewModel.UiEvent.ShowMessageEvent(
                    message = "Error al cargar el examen"
                )
            )
        }
    }
}
