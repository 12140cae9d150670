package unnamed

/**
 * One game mode of the games carousel: its id, picture, title and description.
 */
data class CarouselInfo(
    val gameModeId: Int,
    val imageActor: Int,
    val title: String,
    val description: String
)
