/*
 * When a topic is loaded, updates its progress by id, then replaces it with the first fetched
 * copy, if any.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

suspend fun TopicContentViewModel.updateTopicProgress() {
    if (_topic.value == null) return
    updateTopicProgressUseCase(_topic.value!!.id)
    getTopicByIdUseCase(_topic.value!!.id).firstOrNull()?.let {
        _topic.value = Topic(
            it.id,
            it.name,
            it.order,
            it.progress,
            it.updatedAt
        )
    }
}
