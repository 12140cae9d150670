package unnamed

/**
 * The signed-in user as the profile screens show it, read from the session's user and metadata.
 */
data class UserProfile(
    val id: String,
    val email: String,
    val nickname: String,
    val imagePath: String
)
