/*
 * Fetches schools that match a query from the repository's remote source on the IO dispatcher. It
 * maps each result to a School, flattening province and city into id and name fields and deriving
 * isActive from the date string. A null result becomes an Error with the generic message. Any
 * exception is logged and becomes an Error with the unknown-error message and the exception. The
 * repository supplies both the remote source and the context for string resources.
 */
package unnamed

import android.util.Log
import dramelio.superchofe.R
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSchoolsSuspend(
    private val schoolRepository: SchoolRepositoryImpl,
    private val query: String,
) {

    suspend operator fun invoke(): LoadState<List<School>> {
        return try {
            val result = withContext(Dispatchers.IO) {
                schoolRepository.remoteDataSource.getSchools(query)
            }

            if (result != null) {
                val schools = result.map {
                    School(
                        id = it.id,
                        name = it.name,
                        provinceId = it.province.id,
                        provinceName = it.province.name,
                        cityId = it.city.id,
                        cityName = it.city.name,
                        address = it.address,
                        imagePath = it.imagePath,
                        createdBy = it.createdBy,
                        phone = it.phone,
                        dateString = it.dateString,
                        isActive = isQuizzesActive(it.dateString),
                    )
                }
                LoadState.Success(schools)
            } else {
                LoadState.Error(schoolRepository.context.getString(R.string.generic_error))
            }
        } catch (e: Exception) {
            Log.e("SchoolRepository", "Error fetching schools: ${e.message}", e)
            LoadState.Error(schoolRepository.context.getString(R.string.unknown_error), e)
        }
    }

    /**
     * The school counts as active through the stored day itself: isAfter is false when today
     * equals the date, so that day yields true, and the day after yields false. LocalDate.parse
     * accepts only ISO-8601 text such as year-month-day.
     */
    private fun isQuizzesActive(dateString: String): Boolean {
        return try {
            val quizDate = LocalDate.parse(dateString)

            // Si la fecha actual ya pasó la fecha del endDate, significa que expiró y está inactivo (false)
            !LocalDate.now().isAfter(quizDate)
        } catch (e: Exception) {
            false // Assume inactive if date is invalid
        }
    }
}
