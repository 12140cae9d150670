package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class TopicContentLoader(
    private val viewModel: TopicContentViewModel,
    private val topicId: Int
) {
    suspend fun load() {
        with(viewModel) {
            // The flag is set before collecting. Each emission clears it, and the catch clears it
            // if either flow throws.
            loadingState.value = true

            try {
                val repository = getTopicWithContentUseCase.repository
                // combine waits until both flows have emitted once. It then rebuilds the content
                // whenever either emits again. collect stays suspended for as long as the flows
                // stay open.
                combine(
                    repository.topicDao.getTopicById(topicId),
                    repository.lessonDao.getLessonsByTopic(topicId)
                ) { topic, lessons ->
                    repository.buildTopicWithContent(topic, lessons)
                }.collect(TopicContentCollector(viewModel))
            } catch (e: Exception) {
                // On failure only the loading flag is reset. Topic and content keep their earlier
                // values.
                loadingState.value = false
            }
        }
    }

    inner class TopicContentCollector(
        private val vm: TopicContentViewModel
    ) : FlowCollector<TopicWithContent> {
        override suspend fun emit(value: TopicWithContent) {
            with(vm) {
                topicState.value = value.topic

                val lessons = value.lessons.map { it.lesson }
                val progress = value.lessons.mapNotNull { it.progress }

                // Each lesson is followed by its matching progress entry, if any
                val timeline = lessons.sortedBy { it.order }.flatMap { lesson ->
                    listOf(
                        ContentInfoFlags.Lesson(lesson),
                        progress
                            .find { it.topicId == lesson.topicId }
                            ?.let { ContentInfoFlags.Progress(it, lesson.updatedAt) }
                    ).filterNotNull()
                }

                // The content is published before the loading flag is cleared.
                contentState.value = timeline
                loadingState.value = false
            }
        }
    }
}
