/*
 * Suspending callable that marks one lesson read via the view model's lesson DAO.
 */
package unnamed

class MarkLessonReadCoroutine(
    private val viewModel: TopicContentViewModel,
    private val lessonId: Int
) {
    suspend operator fun invoke() {
        viewModel.markLessonAsReadUseCase.topicRepository.lessonDao.markAsRead(lessonId)
    }
}
