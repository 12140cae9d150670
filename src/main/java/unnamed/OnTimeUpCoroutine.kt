/*
 * Tells the quiz screen that time ran out, then submits the quiz.
 */
package unnamed

suspend fun onTimeUp(viewModel: QuizViewModel) {
    /*
         dramelio.superchofe.ui.topics.quiz.viewmodel.QuizViewModel$onTimeUp$1
     */
    viewModel._event.emit(QuizViewModel.QuizEvent.ShowMessage("¡Tiempo agotado!"))
    viewModel.submitQuiz()
}
