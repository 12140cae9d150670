package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One holder per component, so every injection point shares the same Postgrest reference.
 */
@Singleton
class PostgrestHolder @Inject constructor(
    val postgrest: Postgrest
)
