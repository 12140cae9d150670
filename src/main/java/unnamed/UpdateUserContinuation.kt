/*
 * Writes one UserStats row back to the "user_stats" table with lastUpdate set to the current time,
 * and returns the row the server sends back. It logs and returns null when building the request,
 * the request itself, the cast or the decode throws. It is a two-argument suspend lambda driven by
 * label: invoke builds a fresh instance through create and runs invokeSuspend at label 0, which
 * prepares and starts the update. If that suspends, the resume re-enters at label 1 with the
 * response, and both paths end in the shared decode step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(SupabaseInternal::class, SupabaseExperimental::class)

package unnamed

import android.util.Log
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.github.jan.supabase.postgrest.query.request.UpdateRequestBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Suppress("NAME_SHADOWING")
internal class UpdateUserContinuation(
    private val dataSource: UserStatsDataSource,
    private val userStats: UserStats,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the update has not started; 1 means it is running and the next resume carries its
     * response; other values make invokeSuspend throw.
     */
    private var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateUserContinuation(dataSource, userStats, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UpdateUserContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var response: Any? = null
        when (label) {
            0 -> {
                // Rethrows a failure passed in on first entry, before any request is built.
                result.getOrThrow()
                try {
                    val queryBuilder: PostgrestQueryBuilder = dataSource.postgrest.get("user_stats")
                    // The body carries a fresh lastUpdate in epoch milliseconds; the row is matched
                    // by userStats.id below.
                    val userStatsFinal = userStats.copy(lastUpdate = System.currentTimeMillis())
                    // The stats are encoded to a string with the client's own serializer, then
                    // parsed back into a JsonElement, the form assigned to request.body below.
                    val update: JsonElement = Json.Default.run {
                    decodeFromString(
                        JsonElement.serializer(),
                        queryBuilder.postgrest.serializer.encode(typeOf<UserStats>(), userStatsFinal))
                }
                val request: PostgrestRequestBuilder = UpdateRequestBuilder(
                    queryBuilder.schema,
                    queryBuilder.postgrest.config.propertyConversionMethod
                )
                request.body = update
                // The filter builder is made over request.params, so eq adds the id match to this
                // same request; without it the update would carry no row filter.
                val filterBuilder: PostgrestFilterBuilder = PostgrestFilterBuilder(
                    request.propertyConversionMethod,
                    request.params
                )
                filterBuilder.eq("id", userStats.id)
                // Asks for the updated rows in the response, which the decode step below reads as
                // a list.
                request.select()
                val executor: RestRequestExecutor = RestRequestExecutor
                val postgrest: Postgrest = queryBuilder.postgrest
                val table: String = queryBuilder.table
                // Set before starting so that a resume lands in the label 1 branch.
                label = 1
                response = (suspend { executor.execute(postgrest, table, request) })
                    .startCoroutineUninterceptedOrReturn(this)
                } catch (ex: Exception) {
                    Log.e(
                        "UserStatsDataSource",
                        "Error updating user: " + ex.message, ex
                    )
                    return null
                }
                // A request that completed without suspending leaves its result in response, and
                // control falls through to the decode.
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                try {
                    response = result.getOrThrow()
                } catch (ex: Exception) {
                    Log.e("UserStatsDataSource", "Error updating user: " + ex.message, ex)
                    return null
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Decodes the returned rows and gives the first, or null when none came back; any cast or
        // decode failure also returns null.
        return try {
            val postgrestResult = response as PostgrestResult
            val serializer: SupabaseSerializer = postgrestResult.postgrest.serializer
            val data: String = postgrestResult.data
            val statsList: List<UserStats> = serializer.decode(typeOf<List<UserStats>>(), data)
            statsList.firstOrNull()
        } catch (ex: Exception) {
            Log.e("UserStatsDataSource", "Error updating user: " + ex.message, ex)
            null
        }
    }
}
