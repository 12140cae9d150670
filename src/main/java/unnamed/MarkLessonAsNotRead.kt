package unnamed

class MarkLessonAsNotRead(
    private val viewModel: LessonViewModel,
    private val lessonId: Int
) {
    /**
     * Reaches the lesson repository through the view model's use case.
     */
    suspend fun invokeSuspend() {
        viewModel.markLessonAsNotReadUseCase.topicRepository.lessonRepository.markAsNotRead(
            lessonId
        )
    }
}
