/*
 * Wraps a signal category repository so it can be injected and handed on as one value.
 */
package unnamed

import javax.inject.Inject

class SignalCategoryRepositoryHolder @Inject constructor(
    val repository: SignalCategoryRepository
)
