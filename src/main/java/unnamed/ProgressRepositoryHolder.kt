/*
 * Wraps a progress repository so it can be injected and handed on as one value.
 */
package unnamed

import javax.inject.Inject

class ProgressRepositoryHolder @Inject constructor(
    val repository: ProgressRepository
)
