/*
 * Runs a suspendable read of the id and title columns of the "tests" table and decodes the rows
 * into a list of TestDto. It logs and returns null when building the request, the request itself,
 * the cast or the decode throws. It is a two-argument suspend lambda driven by label: invoke makes
 * a fresh instance through create and runs invokeSuspend at label 0, which builds and starts the
 * request. If the request suspends, the resume re-enters invokeSuspend at label 1 with the
 * request's result, and both paths meet in the shared decode step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.github.jan.supabase.postgrest.query.request.SelectRequestBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

internal class GetAllTestContinuation(
    private val dataSource: TestRemoteDataSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the request has not started; 1 means it is running and the next resume carries its
     * result; any other value makes invokeSuspend throw.
     */
    private var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetAllTestContinuation(dataSource, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // A new instance per call keeps label and state apart from any run already in flight.
        return (create(p1, p2) as GetAllTestContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var response: Any? = null
        when (label) {
            0 -> {
                // Rethrows a failure passed in on first entry, before any request is built.
                result.getOrThrow()
                try {
                    val queryBuilder: PostgrestQueryBuilder = dataSource.postgrest.get("tests")
                    val columns: Columns = Columns.Companion.list("id", "title")
                    val request: PostgrestRequestBuilder =
                        SelectRequestBuilder(
                            queryBuilder.schema,
                            queryBuilder.postgrest.config.propertyConversionMethod
                        )
                    request.select(columns)
                    val executor: RestRequestExecutor = RestRequestExecutor
                    val postgrest: Postgrest = queryBuilder.postgrest
                    val table: String = queryBuilder.table
                    // Set before the start so that a resume, which re-enters invokeSuspend, takes
                    // the label 1 branch.
                    label = 1
                    response = (suspend { executor.execute(postgrest, table, request) })
                        .startCoroutineUninterceptedOrReturn(this)
                } catch (ex: Exception) {
                    Log.e(
                        "TestDataSource",
                        "Error fetching user: " + ex.message, ex
                    )
                    return null
                }
                // When the request finished without suspending, response already holds its result
                // and control falls through to decoding.
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                try {
                    response = result.getOrThrow()
                } catch (ex: Exception) {
                    Log.e("TestDataSource", "Error fetching user: " + ex.message, ex)
                    return null
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return try {
            val postgrestResult = response as PostgrestResult
            val serializer: SupabaseSerializer = postgrestResult.postgrest.serializer
            val data: String = postgrestResult.data
            val tests: List<TestDto> = serializer.decode(typeOf<List<TestDto>>(), data)
            tests
        } catch (ex: Exception) {
            Log.e("TestDataSource", "Error fetching user: " + ex.message, ex)
            null
        }
    }
}
