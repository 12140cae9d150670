package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope, so every injection point shares one holder instance.
 */
@Singleton
class QuestionsDataSource @Inject constructor(
    val postgrest: Postgrest,
) {
    /** count random questions of the category from the server, or null on failure. */
    suspend fun getRandomQuestions(categoryId: String, count: Long): List<QuizOnlineQuestion>? =
        getQuestions(this, categoryId, count)
}
