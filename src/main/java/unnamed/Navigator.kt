package unnamed

/**
 * Opens the screen of the given activity class.
 */
fun interface Navigator {
    fun navigate(activity: Class<*>)
}
