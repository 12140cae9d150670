/*
 * Exposes a flow of topic entity lists as a flow of Topic lists. Each collect subscribes to the
 * upstream through a TopicMapCollector, which maps every emitted list element by element and
 * passes the result on to the downstream collector.
 */
package unnamed

import dramelio.superchofe.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsFlowMapper(
    private val upstream: Flow<List<TopicEntity>>
) : Flow<List<Topic>> {
    override suspend fun collect(collector: FlowCollector<List<Topic>>) {
        upstream.collect(TopicMapCollector(collector))
    }

    class TopicMapCollector(
        private val flowCollector: FlowCollector<List<Topic>>
    ) : FlowCollector<List<TopicEntity>> {

        override suspend fun emit(value: List<TopicEntity>) {
            val mappedList = value.map { entity ->
                Topic(entity.id, entity.name, entity.order, entity.progress, entity.updatedAt)
            }
            flowCollector.emit(mappedList)
        }
    }
}
