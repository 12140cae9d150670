package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope, so every injection point shares one holder instance.
 */
@Singleton
class PostgrestHolder3 @Inject constructor(
    val postgrest: Postgrest,
)
