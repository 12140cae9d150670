package unnamed

import javax.inject.Inject

/**
 * Wraps the injected GlossaryRepository, for searching terms, and adds no behavior of its own.
 */
class SearchTermsUseCase @Inject constructor(
    val repository: GlossaryRepository
)
