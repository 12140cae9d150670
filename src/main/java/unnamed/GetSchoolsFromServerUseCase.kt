package unnamed

import javax.inject.Inject

/**
 * Gives the schools screen the schools repository, which asks the server.
 */
class GetSchoolsFromServerUseCase @Inject constructor(
    val schoolRepository: AppDataSource
)
