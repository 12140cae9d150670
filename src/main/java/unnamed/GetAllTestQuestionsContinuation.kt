/*
 * Reads every row of the test_questions table through the remote source's Postgrest client and
 * decodes the listed columns into TestQuestion objects, turning any failure into a logged error
 * and a null result.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.postgrest.query.Columns

class GetAllTestQuestionsContinuation(val remote: TestRemoteDataSource) {

    suspend fun invoke(): List<TestQuestion>? {
        return try {
            // Ejecuta una consulta sobre la tabla 'test_questions'
            remote.postgrest["test_questions"]
                .select (
                    Columns.list(
                        "id",
                        "test_id",
                        "text",
                        "options",
                        "correct_answer_index",
                        "points",
                        "image_path",
                        "updated_at"
                    )
                ).decodeList<TestQuestion>()
        } catch (e: Exception) {
            Log.e("TestQuestionDataSource", "Error fetching user: ${e.message}", e)
            // Null signals a failed fetch, unlike an empty list, which means the table has no
            // rows.
            null
        }
    }
}
