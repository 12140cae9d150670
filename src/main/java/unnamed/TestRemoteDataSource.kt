package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The server's exams: the tests and test_questions tables. Both calls give null on any failure.
 */
@Singleton
class TestRemoteDataSource @Inject constructor(
    val postgrest: Postgrest
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllTests(): List<TestDto>? =
        withContext(Dispatchers.IO, GetAllTestContinuation(this, null) as suspend CoroutineScope.() -> List<TestDto>?)

    suspend fun getAllTestQuestions(): List<TestQuestion>? = GetAllTestQuestionsContinuation(this).invoke()
}
