/*
 * Holds one injected TestRepository and adds no behaviour of its own.
 */
package unnamed

import javax.inject.Inject

class RepositoryHolder @Inject constructor(val repository: TestRepository)
