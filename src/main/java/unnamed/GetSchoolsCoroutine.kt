/*
 * Turns a school search into a flow that emits Loading, then the repository's result, or an Error
 * with the exception's message or a fallback text.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class GetSchoolsCoroutine(
    private val useCase: GetSchoolsFromServerUseCase,
    private val query: String
) {
    operator fun invoke(): Flow<LoadState<List<School>>> = flow {
        emit(LoadState.Loading)
        try {
            // Only the repository call moves to the IO dispatcher; each emit stays in the
            // collector's context.
            val schools = withContext(Dispatchers.IO) {
                useCase.schoolRepository.getSchools(query)
            }
            emit(schools)
        } catch (e: Exception) {
            emit(LoadState.Error(e.message ?: "Error getting schools"))
        }
    }
}
