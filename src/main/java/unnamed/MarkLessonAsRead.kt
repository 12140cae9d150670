package unnamed

import kotlinx.coroutines.CoroutineScope

class MarkLessonAsRead(
    private val viewModel: LessonReadStatusViewModel,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reaches the lesson DAO through the view model's use case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markLessonAsReadUseCase.topicRepository.lessonDao.markAsRead(lessonId)
    }
}
