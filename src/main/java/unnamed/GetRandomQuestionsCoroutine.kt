/*
 * Asks the random_questions database function for count questions from one category on the IO
 * dispatcher and decodes them. Any failure is logged and yields null.
 */
package unnamed

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun getQuestions(dataSource: QuestionsDataSource, categoryId: String, count: Long): List<QuizOnlineQuestion>? = withContext(Dispatchers.IO) {
    return@withContext try {
        val rpcResult = dataSource.postgrest.rpc(
            function = "random_questions",
            parameters = buildJsonObject {
                put("category_id_param", categoryId)
                // These JSON keys have to match the argument names of the server-side function.
                put("count_param", count)
            }
        )
        rpcResult.decodeList<QuizOnlineQuestion>()
    } catch (e: Exception) {
        Log.e("QuestionRemoteDataSource", "Error fetching random questions: ${e.message}", e)
        null
    }
}
