package unnamed

import io.github.jan.supabase.auth.user.UserInfo

/**
 * What AuthRepository.saveProfile gives back: Success with the updated user, or Error with the
 * text to show.
 */
sealed class SaveProfileResult {
    data class Success(val user: UserInfo) : SaveProfileResult()

    data class Error(val message: String) : SaveProfileResult()
}
