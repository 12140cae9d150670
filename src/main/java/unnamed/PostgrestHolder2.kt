package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds one shared injected Postgrest instance.
 */
@Singleton
class PostgrestHolder2 @Inject constructor(
    val postgrest: Postgrest
)
