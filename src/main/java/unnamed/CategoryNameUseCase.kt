package unnamed

import javax.inject.Inject

/**
 * Name of a signal category, for the category chip of the signal of the day.
 */
class CategoryNameUseCase @Inject constructor(
    val repository: SignalCategoryRepository
) {
    /** An unknown id gives an empty name. */
    suspend fun getCategoryName(categoryId: Int): String =
        repository.getSignalCategories().firstOrNull { it.id == categoryId }?.name ?: ""
}
