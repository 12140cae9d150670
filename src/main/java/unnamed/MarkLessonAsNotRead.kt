/*
 * Suspend function object that marks one lesson as not read through the lesson DAO, reached via
 * the view model's use case; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MarkLessonAsNotRead(
    private val viewModel: LessonReadStatusViewModel,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markLessonAsNotReadUseCase.topicRepository.lessonDao.markAsNotRead(
            lessonId
        )
    }
}
