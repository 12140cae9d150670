package unnamed

/**
 * Told the position of the answer the user tapped.
 */
fun interface ChoiceListener {
    fun onChoice(index: Int)
}
