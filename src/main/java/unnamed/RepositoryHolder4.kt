package unnamed

import javax.inject.Inject

/**
 * Wraps the injected QuizRepository and exposes it as a public property.
 */
class RepositoryHolder4 @Inject constructor(val repository: QuizRepository)
