/*
 * Loads a topic and its lessons into TopicContentViewModel's state. load raises the loading flag,
 * combines the topic and lesson flows for topicId, and builds a TopicWithContent from each pair
 * for TopicContentCollector. The collector publishes the topic and an ordered lesson/quiz
 * timeline, then clears loading. Errors also clear loading, and cancellation is rethrown so the
 * coroutine still cancels.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class TopicContentLoader(
    private val viewModel: TopicContentViewModel,
    private val topicId: Int
) {
    suspend fun load() {
        with(viewModel) {
            _loading.value = true

            try {
                val repository = getTopicWithContentUseCase.repository
                // combine re-emits whenever either source emits, once both have emitted at least
                // once.
                combine(
                    repository.topicDao.getTopicById(topicId),
                    repository.lessonDao.getLessonsByTopic(topicId)
                ) { topic, lessons ->
                    TopicWithContentBuilder(repository)(topic, lessons)
                }.collect(TopicContentCollector(viewModel))
            } catch (e: CancellationException) {
                _loading.value = false
                throw e
            } catch (e: Exception) {
                _loading.value = false
            }
        }
    }

    inner class TopicContentCollector(
        private val vm: TopicContentViewModel
    ) : FlowCollector<TopicWithContent> {
        override suspend fun emit(value: TopicWithContent) {
            with(vm) {
                _topic.value = value.topic

                val lessons = value.lessons.map { it.lesson }
                // find keeps only the first quiz with a matching lessonId. For example, lessons
                // with order 2 and 1, where only lesson 1 has a quiz, give LessonItem 1, QuizItem
                // 1, LessonItem 2.
                val quizzes = value.lessons.mapNotNull { it.quiz }

                // Each lesson is followed by its own quiz, if any
                val timeline = lessons.sortedBy { it.order }.flatMap { lesson ->
                    listOf(
                        TopicContentModel.LessonItem(lesson),
                        quizzes
                            .find { it.lessonId == lesson.lessonId }
                            ?.let { TopicContentModel.QuizItem(it) }
                    ).filterNotNull()
                }

                _content.value = timeline
                _loading.value = false
            }
        }
    }
}
