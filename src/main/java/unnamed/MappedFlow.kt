/*
 * A flow that turns each list of TestEntity emitted upstream into a list of TestResult, copying
 * six fields per entity, before emitting it downstream. Collecting it collects upstream once
 * through a new MappingCollector. List order and size are kept, so an empty list maps to an empty
 * list.
 */
package unnamed

import dramelio.superchofe.data.local.entity.TestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: Flow<List<TestEntity>>): Flow<List<TestResult>> {
    override suspend fun collect(collector: FlowCollector<List<TestResult>>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(val downstream: FlowCollector<List<TestResult>>):
        FlowCollector<List<TestEntity>>{
        override suspend fun emit(value: List<TestEntity>) {
            val mapped = value.map { entity->
                TestResult(
                    entity.id,
                    entity.title,
                    entity.totalPoints,
                    entity.userScore,
                    entity.isCompleted,
                    entity.updatedAt
                )
            }
            downstream.emit(mapped)
        }

    }
}
