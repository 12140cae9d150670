package unnamed

import androidx.lifecycle.viewModelScope
import dramelio.superchofe.ui.topics.content.ContentActivity
import kotlinx.coroutines.launch

/**
 * A long press on a lesson flips its read state and then recomputes the topic's progress. Quizzes
 * are left to the click.
 */
class ContentItemLongClickListener(
    private val activity: ContentActivity
) : (TopicContentModel) -> Boolean {
    override fun invoke(item: TopicContentModel): Boolean {
        if (item !is TopicContentModel.LessonItem) return false
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel._marking.value = true
            if (item.lesson.isRead) {
                viewModel.markLessonAsNotReadUseCase.topicRepository.lessonDao.markAsNotRead(item.lesson.lessonId)
            } else {
                MarkLessonReadCoroutine(viewModel, item.lesson.lessonId)()
            }
            viewModel.updateTopicProgress()
            viewModel._marking.value = false
        }
        return true
    }
}
